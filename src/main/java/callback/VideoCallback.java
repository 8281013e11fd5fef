/*
 * Fills WatchVideoActivity's list with the video links the server returns, or shows a Toast when
 * the call fails or the answer has no body.
 */
package callback;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.R;
import com.kog009.app.model.YouTubeLinkResponse;
import com.kog009.app.ui.more.WatchVideoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import video.VideoAdapter;

public final class VideoCallback implements Callback<YouTubeLinkResponse> {
    /**
     * Its layout must hold R.id.list, which is looked up only when the answer arrives.
     */
    public final WatchVideoActivity owner;

    public VideoCallback(WatchVideoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<YouTubeLinkResponse> call, Response<YouTubeLinkResponse> response) {
        YouTubeLinkResponse links = response.body();
        // An answer without a body, which Retrofit gives for an error status, is treated like a
        // failed call.
        if (links == null) {
            onFailure(call, null);
            return;
        }
        ((RecyclerView) owner.findViewById(R.id.list)).setAdapter(new VideoAdapter(links.data, this));
    }

    @Override
    public void onFailure(Call<YouTubeLinkResponse> call, Throwable t) {
        Toast.makeText(owner, "Could not load the videos", Toast.LENGTH_SHORT).show();
    }
}

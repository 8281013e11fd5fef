/*
 * Binds video links to plain text rows that show each URL. Every bind gives the row a new
 * ClickHandler holding this adapter and that video. listener keeps the VideoCallback that created
 * the adapter.
 */
package video;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.model.YouTubeLinkResponse;

import app.ui.adapter.ClickHandler;
import callback.VideoCallback;

import java.util.List;

/** Lists video links; a tap opens the video (ClickHandler kind 2). */
public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<YouTubeLinkResponse.Video> videos;
    public final VideoCallback listener;

    public VideoAdapter(List<YouTubeLinkResponse.Video> videos, VideoCallback listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YouTubeLinkResponse.Video video = videos.get(position);
        ((TextView) holder.itemView).setText(video.youtubeUrl);
        // Replaced on every bind because rows are recycled across positions.
        holder.itemView.setOnClickListener(new ClickHandler(this, 2, video));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        TextView row = new TextView(recyclerView.getContext());
        row.setPadding(32, 32, 32, 32);
        // ViewHolder is abstract, hence the empty anonymous subclass; the padding above is in
        // pixels.
        return new RecyclerView.ViewHolder(row) {
        };
    }
}

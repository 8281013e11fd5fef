package api;

import android.app.Activity;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.function.Consumer;

/** Base of every screen that calls the server. */
public abstract class ApiCaller extends Activity {
    public <T> void enqueue(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }

    /** Hands the answer to onAnswer; a failed call tells the user in a Toast. */
    protected <T> void fetch(Call<T> call, Consumer<T> onAnswer) {
        enqueue(call, new Callback<T>() {
            @Override
            public void onResponse(Call<T> answered, Response<T> response) {
                if (response.body() == null) {
                    onFailure(answered, null);
                } else {
                    onAnswer.accept(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> failed, Throwable t) {
                Toast.makeText(ApiCaller.this, "Could not reach the server", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

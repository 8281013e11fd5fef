/*
 * Retrofit callback for one market's result: a good answer opens a dialog, and a failed or empty
 * one shows a Toast.
 */
package core;

import android.app.AlertDialog;
import android.widget.Toast;

import app.ui.adapter.MarketItem;
import api.ApiCaller;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows a market's result in a dialog titled with its name: kind 5 for Delhi, 6 for Mumbai. */
public final class ResultCallback implements Callback<MarketItem> {
    public final ApiCaller owner;
    public final int kind;
    /**
     * The dialog title and the Toast use this name, not any name in the answer.
     */
    public final String marketName;

    public ResultCallback(ApiCaller owner, int kind, String marketName) {
        this.owner = owner;
        this.kind = kind;
        this.marketName = marketName;
    }

    @Override
    public void onResponse(Call<MarketItem> call, Response<MarketItem> response) {
        MarketItem market = response.body();
        // An empty body is handled as a failure, so the user still learns that the result didn't
        // load.
        if (market == null) {
            onFailure(call, null);
            return;
        }
        new AlertDialog.Builder(owner).setTitle(marketName).setMessage(market.result).show();
    }

    @Override
    public void onFailure(Call<MarketItem> call, Throwable t) {
        Toast.makeText(owner, "Could not load the result of " + marketName, Toast.LENGTH_SHORT).show();
    }
}

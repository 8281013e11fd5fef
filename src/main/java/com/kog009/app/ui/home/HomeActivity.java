/*
 * Home screen that starts three independent server calls on creation: images, Delhi markets and
 * Mumbai markets. Each list gets its adapter only when its own answer arrives, in any order. The
 * image adapter reports a ratio back through onAspectRatio to size the image list, open routes the
 * buttons, and Back asks before leaving.
 */
package com.kog009.app.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.R;
import com.kog009.app.ui.more.BetHistoryActivity;
import com.kog009.app.ui.more.WatchVideoActivity;
import com.kog009.app.ui.results.ResultsActivity;
import com.kog009.app.ui.wallet.AddFundActivity;

import api.ApiCaller;
import app.ui.adapter.AspectRatioCallback;
import app.ui.adapter.ClickHandler;
import app.ui.adapter.MarketAdapter;
import market.MarketListener;
import network.ApiClient;

import java.util.ArrayList;

public class HomeActivity extends ApiCaller implements AspectRatioCallback {
    private RecyclerView imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Kept in a field because onAspectRatio resizes this list later.
        imageList = findViewById(R.id.imageList);
        RecyclerView delhiList = findViewById(R.id.delhiList);
        RecyclerView mumbaiList = findViewById(R.id.mumbaiList);
        MarketListener listener = new MarketListener(this);
        fetch(ApiClient.getService().getImages(), urls -> imageList.setAdapter(new MarketAdapter(urls, this)));
        fetch(ApiClient.getService().getDelhiMarkets(),
                markets -> delhiList.setAdapter(new MarketAdapter(new ArrayList<>(markets.data), listener)));
        // The extra true is all that sets the Mumbai adapter apart from the Delhi one, which
        // shares the same listener.
        fetch(ApiClient.getService().getMumbaiMarkets(),
                markets -> mumbaiList.setAdapter(new MarketAdapter(new ArrayList<>(markets.data), listener, true)));
    }

    @Override
    public void onAspectRatio(float ratio) {
        // Height follows width times ratio, so a list 400 px wide with ratio 0.5 becomes 200 px
        // tall; requestLayout then applies the new params.
        imageList.getLayoutParams().height = (int) (imageList.getWidth() * ratio);
        imageList.requestLayout();
    }

    /**
     * Public with one View parameter, the shape a layout's android:onClick needs; any id other
     * than the three named buttons opens AddFundActivity.
     */
    public void open(View button) {
        int id = button.getId();
        startActivity(new Intent(this, id == R.id.btnResults ? ResultsActivity.class
                : id == R.id.btnBetHistory ? BetHistoryActivity.class
                : id == R.id.btnWatchVideo ? WatchVideoActivity.class : AddFundActivity.class));
    }

    @Override
    public void onBackPressed() {
        Button yes = new Button(this);
        yes.setText("Yes");
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Exit the app?").setView(yes)
                .setNegativeButton("No", null).show();
        // Set after show because the handler needs the dialog that show returns; "No" dismisses
        // the dialog by itself.
        yes.setOnClickListener(new ClickHandler(this, 1, dialog));
    }
}

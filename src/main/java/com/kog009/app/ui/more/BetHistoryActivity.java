/*
 * Shows the Delhi and Mumbai bet histories in one list, which starts empty and grows as the two
 * server answers come in.
 */
package com.kog009.app.ui.more;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.R;

import api.ApiCaller;
import app.ui.adapter.BetHistoryAdapter;
import network.ApiClient;

import java.util.ArrayList;

/** Delhi bets first, then Mumbai bets, in one list, whichever answer comes first. */
public class BetHistoryActivity extends ApiCaller {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Typed as Object because Delhi and Mumbai bets share no common type.
        ArrayList<Object> bets = new ArrayList<>();
        BetHistoryAdapter adapter = new BetHistoryAdapter(bets);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        fetch(ApiClient.getService().getDelhiBettingHistory(), history -> {
            // Inserting at 0 keeps Delhi first either way: if Mumbai's 2 bets land first, Delhi's
            // 3 go in ahead of them, giving positions 0–2 and 3–4.
            bets.addAll(0, history.data);
            adapter.notifyDataSetChanged();
        });
        fetch(ApiClient.getService().getMumbaiBettingHistory(), history -> {
            bets.addAll(history.data);
            adapter.notifyDataSetChanged();
        });
    }
}

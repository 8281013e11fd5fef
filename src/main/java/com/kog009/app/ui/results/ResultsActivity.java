/*
 * Lists Delhi and Mumbai markets from the same calls the home screen makes, but shows them through
 * DelhiMarketAdapter and MumbaiMarketAdapter, each given this screen as its ApiCaller.
 */
package com.kog009.app.ui.results;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.R;

import api.ApiCaller;
import network.ApiClient;
import results.DelhiMarketAdapter;
import results.MumbaiMarketAdapter;

public class ResultsActivity extends ApiCaller {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        RecyclerView delhiList = findViewById(R.id.delhiList);
        RecyclerView mumbaiList = findViewById(R.id.mumbaiList);
        fetch(ApiClient.getService().getDelhiMarkets(), markets -> delhiList.setAdapter(new DelhiMarketAdapter(markets.data, this)));
        fetch(ApiClient.getService().getMumbaiMarkets(), markets -> mumbaiList.setAdapter(new MumbaiMarketAdapter(markets.data, this)));
    }
}

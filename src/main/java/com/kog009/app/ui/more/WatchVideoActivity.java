/*
 * Opens a list screen and asks the server for video links; VideoCallback, not fetch, handles the
 * answer and fills the list.
 */
package com.kog009.app.ui.more;

import android.os.Bundle;

import com.kog009.app.R;

import api.ApiCaller;
import callback.VideoCallback;
import network.ApiClient;

public class WatchVideoActivity extends ApiCaller {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        enqueue(ApiClient.getService().getYouTubeLinks(), new VideoCallback(this));
    }
}

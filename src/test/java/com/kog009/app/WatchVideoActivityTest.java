/*
 * Opens the video screen from the home screen, then checks that each of the first five rows starts
 * the YouTube app on its own video id and that the sixth row starts nothing.
 */
package com.kog009.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.ui.home.HomeActivity;
import com.kog009.app.ui.more.WatchVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WatchVideoActivityTest extends ScreenTest {
    @Test
    public void tapOnEachLinkFormOpensItsVideo() throws Exception {
        WatchVideoActivity videos = tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.btnWatchVideo);
        RecyclerView list = videos.findViewById(R.id.list);
        // Row i is checked against ids[i], so this order must match the rows; row 2 must give
        // vnd.youtube:ghi789.
        String[] ids = {"abc123", "def456", "ghi789", "jkl012", "mno345"};
        for (int i = 0; i < ids.length; i++) {
            row(list, i).performClick();
            Intent intent = shadowOf(videos).getNextStartedActivity();
            assertEquals("vnd.youtube:" + ids[i], intent.getDataString());
            assertEquals("com.google.android.youtube", intent.getPackage());
        }
        row(list, 5).performClick();
        // The loop has already taken each earlier intent off the queue, so any intent here would
        // come from the sixth row's click.
        assertNull(shadowOf(videos).getNextStartedActivity());
    }
}

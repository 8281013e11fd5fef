/*
 * Prints what the home screen shows when run as a test. That covers every market row of both lists
 * with its open or closed state, then each image's drawable type, their count and the image list's
 * size.
 */
package com.kog009.app;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start (see README): opens the home screen under Robolectric against stubs/ and prints what it shows. */
public class StartApp extends ScreenTest {
    @Test
    public void start() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int listId : new int[] {R.id.delhiList, R.id.mumbaiList}) {
            RecyclerView list = home.findViewById(listId);
            waitFor(() -> list.getAdapter() != null);
            System.out.println(home.getResources().getResourceEntryName(listId) + ":");
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Open is read from btnAction's background, the same check HomeActivityTest uses.
                boolean open = same(row(list, i).findViewById(R.id.btnAction).getBackground(), R.drawable.btn_open_bg, list);
                System.out.println("  " + text(row(list, i)) + (open ? " [open]" : " [closed]"));
            }
        }
        RecyclerView images = home.findViewById(R.id.imageList);
        waitFor(() -> images.getAdapter() != null);
        int loaded = 0;
        for (int i = 0; i < images.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only rows near the screen, so each image is scrolled to before
            // row looks it up.
            images.scrollToPosition(i);
            ImageView image = (ImageView) row(images, i);
            // Waits until the placeholder gives way to the loaded drawable.
            waitFor(() -> image.getDrawable() != null && !same(image.getDrawable(), R.drawable.image_place_holder, image));
            System.out.println("image " + i + ": " + image.getDrawable().getClass().getSimpleName());
            loaded++;
        }
        // The height comes from the layout params, which onAspectRatio sets.
        System.out.println(loaded + " images loaded; image list " + images.getWidth() + " x "
                + images.getLayoutParams().height + " px");
    }
}

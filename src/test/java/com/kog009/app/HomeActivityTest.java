/*
 * Drives the home screen against served answers: market rows in their two layouts, taps on a
 * market, the image list's one-time sizing and the exit dialog. JUnit makes a new instance for
 * each test, so each test gets a fresh HomeActivity.
 */
package com.kog009.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends ScreenTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    @Test
    public void marketRowsShowBothLayouts() throws Exception {
        RecyclerView delhi = home.findViewById(R.id.delhiList);
        RecyclerView mumbai = home.findViewById(R.id.mumbaiList);
        assertEquals("Disawar | 05:00 AM | 42 | Result at 5", text(row(delhi, 0)));
        // same compares drawable constant states, which is how an open button's background is told
        // apart from a closed one.
        assertTrue(same(row(delhi, 0).findViewById(R.id.btnAction).getBackground(), R.drawable.btn_open_bg, delhi));
        assertEquals("Gali | 11:30 PM | **", text(row(delhi, 1)));
        assertTrue(same(row(delhi, 1).findViewById(R.id.btnAction).getBackground(), R.drawable.btn_close_bg, delhi));
        assertEquals("KN | Kalyan Night | 123-45-678 | 09:30 PM | 11:30 PM", text(row(mumbai, 0)));
        // This Mumbai row shows a part that the first Mumbai row leaves hidden, and text skips
        // hidden parts.
        assertEquals("MI | Milan | *** - ** - *** | 03:00 PM | 05:00 PM | Holiday", text(row(mumbai, 1)));
        assertTrue(same(row(mumbai, 1).findViewById(R.id.btnAction).getBackground(), R.drawable.btn_close_bg, mumbai));
    }

    @Test
    public void tapOnRowTellsWhetherMarketIsOpen() throws Exception {
        row(home.findViewById(R.id.delhiList), 0).findViewById(R.id.btnAction).performClick();
        assertEquals("Disawar is open", ShadowToast.getTextOfLatestToast());
        // The Mumbai tap goes through openCloseLayout rather than btnAction, yet reaches the same
        // shared listener.
        row(home.findViewById(R.id.mumbaiList), 1).findViewById(R.id.openCloseLayout).performClick();
        assertEquals("Milan is closed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstImageSetsListHeightOnce() throws Exception {
        RecyclerView images = home.findViewById(R.id.imageList);
        // The first image must settle the list's height at half its width.
        waitFor(() -> images.getWidth() > 0 && images.getHeight() == images.getWidth() / 2);
        // Forcing 50 and then rebinding position 0 proves that a second bind does not resize the
        // list again.
        images.getLayoutParams().height = 50;
        images.scrollToPosition(1);
        // Waits until an image has loaded as a PictureDrawable, the type SvgModule produces.
        waitFor(() -> ((ImageView) images.getChildAt(0)).getDrawable() instanceof PictureDrawable);
        images.scrollToPosition(0);
        images.getAdapter().notifyItemChanged(0);
        waitFor(() -> images.findViewHolderForAdapterPosition(0) != null && !images.isLayoutRequested());
        assertEquals(50, images.getLayoutParams().height);
    }

    @Test
    public void backAsksBeforeExit() {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the app?", shadowOf(dialog).getTitle());
        // The dialog's view is the Yes button, and clicking it must both close the dialog and
        // finish the home screen.
        shadowOf(dialog).getView().performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}

/*
 * Opens the results screen from home and checks that a tapped Delhi or Mumbai row brings up a
 * dialog with that market's own name and result.
 */
package com.kog009.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.ui.home.HomeActivity;
import com.kog009.app.ui.results.ResultsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ResultsActivityTest extends ScreenTest {
    private static String resultAfterTap(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reset so the next call waits for a new dialog instead of finding this one.
        ShadowAlertDialog.reset();
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void tapOnMarketShowsItsOwnResult() throws Exception {
        ResultsActivity results = tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.btnResults);
        // The row's label is checked first, so a mismatch in order shows up apart from a wrong
        // result.
        assertEquals("Faridabad", text(row(results.findViewById(R.id.delhiList), 2)));
        assertEquals("Faridabad: 77", resultAfterTap(results.findViewById(R.id.delhiList), 2));
        assertEquals("Main Bazar: 456-78-901", resultAfterTap(results.findViewById(R.id.mumbaiList), 2));
    }
}

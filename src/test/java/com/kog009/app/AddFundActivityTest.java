/*
 * Walks the add-fund path end to end: from home to the amount screen, a preset tap, then the
 * payment screen and its copy button, all against served answers.
 */
package com.kog009.app;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.widget.TextView;

import com.kog009.app.ui.home.HomeActivity;
import com.kog009.app.ui.wallet.AddFundActivity;
import com.kog009.app.ui.wallet.AddFundQrActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddFundActivityTest extends ScreenTest {
    @Test
    public void amountButtonThenCopyPutsUpiIdOnClipboard() throws Exception {
        AddFundActivity addFund = tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.btnAddFund);
        addFund.findViewById(R.id.btn500).performClick();
        assertEquals("500", addFund.amountInput.getText().toString());
        AddFundQrActivity qr = tap(addFund, R.id.btnAdd);
        // The amount from the Intent shows before any server answer arrives.
        assertEquals("Amount: 500 \u20b9", ((TextView) qr.findViewById(R.id.txtAmount)).getText().toString());
        // The copy listener exists only once QrCallback has the server's answer.
        waitFor(() -> qr.findViewById(R.id.btnCopy).hasOnClickListeners());
        qr.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = qr.getSystemService(ClipboardManager.class);
        // The UPI ID from the served answer is what must reach the clipboard.
        assertEquals("kog009@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("UPI ID Copied!", ShadowToast.getTextOfLatestToast());
    }
}

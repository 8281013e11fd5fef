/*
 * Turns an adapter's tap on a market into a short Toast.
 */
package market;

import android.content.Context;
import android.widget.Toast;

import app.ui.adapter.OnItemActionListener;

/** Tells the user whether a tapped market is open. */
public final class MarketListener implements OnItemActionListener {
    public final Context context;

    public MarketListener(Context context) {
        this.context = context;
    }

    @Override
    public void onItemAction(String marketName, int marketId, String status) {
        // Only the exact, case-sensitive "Active" counts as open, and a null or any other status
        // reads as closed, so "Active" for Disawar gives "Disawar is open".
        String state = "Active".equals(status) ? " is open" : " is closed";
        Toast.makeText(context, marketName + state, Toast.LENGTH_SHORT).show();
    }
}

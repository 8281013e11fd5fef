/*
 * Checks that the merged bet list keeps Delhi's three bets ahead of Mumbai's two, whichever answer
 * arrives first.
 */
package com.kog009.app;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.ui.home.HomeActivity;
import com.kog009.app.ui.more.BetHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BetHistoryActivityTest extends ScreenTest {
    @Test
    public void listsDelhiThenMumbaiBets() throws Exception {
        BetHistoryActivity bets = tap(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.btnBetHistory);
        RecyclerView list = bets.findViewById(R.id.list);
        // Waiting for all five rows means both answers have been applied.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Only the first row shows a B.Date part; text skips hidden or empty views, so the other
        // rows lack it.
        assertEquals("Disawar - Jodi | R.Date 2026-12-15 04:10 AM | Bet No.: 42 | 100 \u20b9 | B.Date: 2026-12-16",
                text(row(list, 0)));
        assertEquals("Disawar - Haruf | R.Date 2026-12-14 03:00 AM | Bet No.: 7 | 50 \u20b9", text(row(list, 1)));
        assertEquals("Gali - Jodi | R.Date 2026-12-13 10:00 PM | Bet No.: 15 | 20 \u20b9", text(row(list, 2)));
        // Mumbai rows carry a play type part and no R.Date label.
        assertEquals("Kalyan Night - Single Digit - Open | 2026-12-15 08:00 PM | Bet No.: 5 | 10 \u20b9", text(row(list, 3)));
        assertEquals("Milan - Jodi | 2026-12-14 02:00 PM | Bet No.: 36 | 200 \u20b9", text(row(list, 4)));
    }
}

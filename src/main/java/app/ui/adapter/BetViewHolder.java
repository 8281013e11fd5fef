/*
 * Holds the six text views of one bet row. The fields start null, and
 * BetHistoryAdapter.onCreateViewHolder fills them right after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BetViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView dateTime;
    public TextView betNumber;
    public TextView amount;
    public TextView statusLabel;
    public TextView bDate;

    public BetViewHolder(View itemView) {
        super(itemView);
    }
}

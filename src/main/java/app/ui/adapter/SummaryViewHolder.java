/*
 * Holds six text views of a summary row as public fields. The constructor assigns none of them, so
 * they stay null until the holder's creator sets them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView summary;
    public TextView detailOne;
    public TextView detailTwo;
    public TextView detailThree;
    public TextView detailFour;

    public SummaryViewHolder(View itemView) {
        super(itemView);
    }
}

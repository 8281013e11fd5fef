/*
 * Caches the views of one market row. summary exists only in the full layout, and combinedSummary,
 * secondaryText and initials exist only in the compact one. MarketAdapter leaves the fields of the
 * other layout null.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MarketViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView summary;
    public TextView combinedSummary;
    public TextView remarkText;
    public ImageButton actionButton;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView initials;

    public MarketViewHolder(View itemView) {
        super(itemView);
    }
}

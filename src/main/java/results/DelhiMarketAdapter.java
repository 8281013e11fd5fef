/*
 * Binds a list of markets to plain text rows and gives each row a ClickHandler built from this
 * adapter, its kind and the row's market; caller stays reachable through the public field.
 */
package results;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiCaller;
import app.ui.adapter.ClickHandler;
import app.ui.adapter.MarketItem;

import java.util.List;

/** Lists markets by name; a tap asks the server for that market's result (ClickHandler kind 3). */
public class DelhiMarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The wildcard lets both Delhi and Mumbai market lists fit one adapter.
     */
    public final List<? extends MarketItem> items;
    public final ApiCaller caller;
    private final int kind;

    public DelhiMarketAdapter(List<? extends MarketItem> items, ApiCaller caller) {
        this(items, caller, 3);
    }

    /**
     * Package-private, so code in results such as MumbaiMarketAdapter chooses the kind, while
     * others get 3.
     */
    DelhiMarketAdapter(List<? extends MarketItem> items, ApiCaller caller, int kind) {
        this.items = items;
        this.caller = caller;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketItem market = items.get(position);
        ((TextView) holder.itemView).setText(market.marketName);
        // A fresh handler on every bind, because a recycled row would otherwise keep an earlier
        // market's handler.
        holder.itemView.setOnClickListener(new ClickHandler(this, kind, market));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        TextView row = new TextView(recyclerView.getContext());
        row.setPadding(32, 32, 32, 32);
        // ViewHolder is abstract, hence the empty anonymous subclass; the padding above is in
        // pixels.
        return new RecyclerView.ViewHolder(row) {
        };
    }
}

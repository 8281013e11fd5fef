/*
 * Binds betting-history rows for a RecyclerView whose list mixes Delhi and Mumbai bet objects.
 * onCreateViewHolder inflates one row layout and caches its six text views in a BetViewHolder.
 * onBindViewHolder checks each element's runtime type and fills those same views with
 * type-specific text, using an empty string for any null field. Elements of any other type get no
 * binding at all.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kog009.app.R;
import com.kog009.app.model.DelhiBettingHistoryResponse;
import com.kog009.app.model.MumbaiBettingHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public final class BetHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding DelhiBettingHistoryResponse.DelhiBet and
     * MumbaiBettingHistoryResponse.MumbaiBet objects. The caller's list is stored as given, so
     * changes to it show only after the adapter is notified.
     */
    public final List items;

    public BetHistoryAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String marketText;
        String gameText;
        String dateText;
        String numberText;
        // The cast holds because onCreateViewHolder only ever returns a BetViewHolder.
        BetViewHolder betViewHolder = (BetViewHolder) holder;
        Object bet = this.items.get(position);
        if (bet instanceof DelhiBettingHistoryResponse.DelhiBet) {
            DelhiBettingHistoryResponse.DelhiBet delhiBet = (DelhiBettingHistoryResponse.DelhiBet) bet;
            TextView titleView = betViewHolder.title;
            StringBuilder title = new StringBuilder();
            String marketName = delhiBet.marketName;
            // Null fields are replaced by this empty string, so a null market name with game "X"
            // still gives the title " - X".
            String empty = "";
            String market = marketName == null ? empty : marketName;
            title.append(market);
            title.append(" - ");
            String gameName = delhiBet.gameName;
            if (gameName == null) {
                gameName = empty;
            }
            title.append(gameName);
            titleView.setText(title.toString());
            StringBuilder dateTime = new StringBuilder();
            // Delhi rows put "R.Date " before the date. Mumbai rows show the date and time with no
            // prefix.
            dateTime.append("R.Date ");
            String bettingDate = delhiBet.bettingDate;
            if (bettingDate == null) {
                bettingDate = empty;
            }
            dateTime.append(bettingDate);
            // The separator is a single space, so this line reads "R.Date <date> <time>".
            String separator = " ".concat(empty);
            String bettingTime = delhiBet.bettingTime;
            if (bettingTime == null) {
                bettingTime = empty;
            }
            dateTime.append(separator);
            dateTime.append(bettingTime);
            betViewHolder.dateTime.setText(dateTime.toString());
            String bettingNumber = delhiBet.bettingNumber;
            betViewHolder.betNumber.setText("Bet No.: ".concat(bettingNumber == null ? empty : bettingNumber));
            String transactionAmount = delhiBet.transactionAmount;
            // The rupee sign follows the amount, so "500" shows as "500 ₹".
            betViewHolder.amount.setText((transactionAmount == null ? empty : transactionAmount).concat(" \u20b9"));
            // Every view is set on every bind because holders are recycled across Delhi and Mumbai
            // rows.
            betViewHolder.statusLabel.setVisibility(View.GONE);
            String currentMarket = delhiBet.marketName;
            if (currentMarket == null) {
                currentMarket = empty;
            }
            String upperCase = currentMarket.toUpperCase();
            boolean hideDate = true;
            // Only Disawar markets show the server booking date
            boolean isDisawar = upperCase.equals("DISAWAR") || upperCase.equals("DISAWAR BAZAR");
            String serverTime = delhiBet.serverTime;
            if (serverTime == null) {
                serverTime = empty;
            }
            TextView bDateView = betViewHolder.bDate;
            // B.Date appears only when all three hold: the market is Disawar under either name
            // (case-insensitive through toUpperCase), serverTime is non-empty, and serverTime is
            // not "N/A". A Disawar bet with serverTime "N/A" keeps the view hidden.
            if (!(!isDisawar || serverTime.isEmpty() || serverTime.equals("N/A"))) {
                hideDate = false;
            }
            if (hideDate) {
                bDateView.setVisibility(View.GONE);
            } else {
                bDateView.setVisibility(View.VISIBLE);
                bDateView.setText("B.Date: ".concat(serverTime));
            }
        } else if (bet instanceof MumbaiBettingHistoryResponse.MumbaiBet) {
            MumbaiBettingHistoryResponse.MumbaiBet mumbaiBet = (MumbaiBettingHistoryResponse.MumbaiBet) bet;
            String empty = "";
            // A non-empty playType is added as a third title part, so market M, game G and
            // playType P give "M - G - P". A null or empty playType adds nothing.
            String playType = (mumbaiBet.playType == null || mumbaiBet.playType.isEmpty()) ? empty : " - ".concat(mumbaiBet.playType);
            TextView titleView = betViewHolder.title;
            StringBuilder title = new StringBuilder();
            if (mumbaiBet.marketName == null) {
                marketText = empty;
            } else {
                marketText = mumbaiBet.marketName;
            }
            title.append(marketText);
            title.append(" - ");
            if (mumbaiBet.gameName == null) {
                gameText = empty;
            } else {
                gameText = mumbaiBet.gameName;
            }
            title.append(gameText);
            title.append(playType);
            titleView.setText(title.toString());
            StringBuilder dateTime = new StringBuilder();
            if (mumbaiBet.bettingDate == null) {
                dateText = empty;
            } else {
                dateText = mumbaiBet.bettingDate;
            }
            dateTime.append(dateText);
            String separator = " ".concat(empty);
            String bettingTime = empty;
            if (mumbaiBet.bettingTime != null) {
                bettingTime = mumbaiBet.bettingTime;
            }
            dateTime.append(separator);
            dateTime.append(bettingTime);
            betViewHolder.dateTime.setText(dateTime.toString());
            if (mumbaiBet.bettingNumber == null) {
                numberText = empty;
            } else {
                numberText = mumbaiBet.bettingNumber;
            }
            betViewHolder.betNumber.setText("Bet No.: ".concat(numberText));
            String amountText = "";
            if (mumbaiBet.transactionAmount != null) {
                amountText = mumbaiBet.transactionAmount;
            }
            betViewHolder.amount.setText(amountText.concat(" \u20b9"));
            betViewHolder.statusLabel.setVisibility(View.GONE);
            // Hidden explicitly because a recycled holder may still show B.Date from an earlier
            // Disawar bind.
            betViewHolder.bDate.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the layout's params are resolved against it.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_bet_layout, recyclerView, false);
        // Each view is looked up once here and then reused on every later bind of this holder.
        BetViewHolder betViewHolder = new BetViewHolder(itemView);
        betViewHolder.title = (TextView) itemView.findViewById(R.id.txtBetTitle);
        betViewHolder.dateTime = (TextView) itemView.findViewById(R.id.txtResultDate);
        betViewHolder.betNumber = (TextView) itemView.findViewById(R.id.txtBetNo);
        betViewHolder.amount = (TextView) itemView.findViewById(R.id.txtAmount);
        betViewHolder.statusLabel = (TextView) itemView.findViewById(R.id.textCloseView);
        betViewHolder.bDate = (TextView) itemView.findViewById(R.id.txtBDate);
        return betViewHolder;
    }
}

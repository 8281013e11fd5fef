/*
 * One RecyclerView adapter with two modes chosen by the constructor. Image mode (viewType 0) loads
 * a list of image URLs with Glide, and market mode (viewType 1) shows MarketItem rows. The
 * adapter's own mode, not RecyclerView's view-type argument, drives getItemCount,
 * onCreateViewHolder and onBindViewHolder, so every holder from one adapter has the same class. In
 * image mode, AspectRatioListener feeds the listener. In market mode, ClickHandler kind 0 calls
 * the listener when a row's remark or action button is tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.Preconditions;
import com.kog009.app.R;

import market.MarketListener;

import java.util.ArrayList;
import java.util.List;

public final class MarketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Image list: set once the aspect ratio has been reported. Market list: selects the compact layout.
    public boolean compact;
    /**
     * This is an AspectRatioCallback in image mode and an OnItemActionListener in market mode.
     * AspectRatioListener and ClickHandler each cast it to the type their mode needs.
     */
    public final Object listener;
    /**
     * Holds URL strings, which may be null, in image mode and MarketItem objects in market mode.
     * The caller's list is stored as given.
     */
    public final List items;
    // 0 = image list, 1 = market list
    public int viewType;

    public MarketAdapter(List list, AspectRatioCallback listener) {
        this.compact = false;
        this.viewType = 0;
        this.items = list;
        this.listener = listener;
    }

    /**
     * MarketListener must be an OnItemActionListener for this delegation to compile. It always
     * yields the full, non-compact market layout.
     */
    public MarketAdapter(ArrayList items, MarketListener listener) {
        this(items, listener, false);
        this.viewType = 1;
    }

    /**
     * Market-list mode. compact picks the compact layout and must not change once holders exist,
     * because compact-only views are looked up only when a holder is created.
     */
    public MarketAdapter(ArrayList items, OnItemActionListener listener, boolean compact) {
        this.viewType = 1;
        this.items = items;
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, so the result is its size either way.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                // A null URL is not treated as an SVG and takes the ordinary load path.
                String url = (String) this.items.get(position);
                boolean isSvg = false;
                if (url != null && url.toLowerCase().endsWith(".svg")) {
                    isSvg = true;
                }
                // A new listener is made on each bind, but it writes this adapter's compact field,
                // so every listener shares one latch.
                AspectRatioListener ratioListener = new AspectRatioListener(this);
                ImageView imageView = viewHolder.image;
                if (isSvg) {
                    // SVGs are drawn as pictures, which need a software layer
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    Context context = imageView.getContext();
                    // Throws NullPointerException with this message when the view has no context,
                    // instead of failing inside Glide.
                    Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    ((RequestBuilder) Glide.get(context).getRequestManagerRetriever().get(context).as(PictureDrawable.class).load(url).placeholder(R.drawable.image_place_holder)).into(imageView);
                    return;
                }
                Context imageContext = imageView.getContext();
                Preconditions.checkNotNull(imageContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // getRequestManagerRetriever().get(context) gives the same request manager as
                // Glide.with(context).
                RequestBuilder request = Glide.get(imageContext).getRequestManagerRetriever().get(imageContext).load(url);
                // Only the first image reports its aspect ratio
                if (position != 0) {
                    ratioListener = null;
                }
                RequestBuilder withListener = request.listener(ratioListener);
                DrawableTransitionOptions options = new DrawableTransitionOptions();
                // A 300 ms fade-in for the loaded image, with cross-fading switched off.
                DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build();
                options.transition(factory);
                ((RequestBuilder) withListener.transition(options).placeholder(R.drawable.image_place_holder)).into(imageView);
                return;
            default:
                MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
                MarketItem item = (MarketItem) this.items.get(position);
                TextView titleView = marketViewHolder.title;
                String name = item.marketName;
                titleView.setText(name);
                // "**" serves as both the result placeholder in the full layout and the initials
                // fallback in the compact one.
                String placeholder = "**";
                String remark = "";
                if (this.compact) {
                    String timing = item.timing;
                    if (timing == null) {
                        timing = "";
                    }
                    // The timing is split once on " - ", so "10:00 AM - 11:00 AM" gives "10:00 AM"
                    // and "11:00 AM". Without that separator, the whole string becomes the first
                    // part and the second part is empty.
                    String[] split = timing.split(" - ", 2);
                    TextView primaryView = marketViewHolder.primaryText;
                    primaryView.setText(split.length > 0 ? split[0].trim() : "");
                    // findViewById returns null when a layout lacks the id, so this view is set
                    // only if it was found.
                    if (marketViewHolder.secondaryText != null) {
                        marketViewHolder.secondaryText.setText(split.length > 1 ? split[1].trim() : "");
                    }
                    String result = item.result;
                    // This is shown when the result is null or empty. Any other result is
                    // displayed as it is.
                    String combined = "*** - ** - ***";
                    if (!(result == null || result.isEmpty())) {
                        combined = result;
                    }
                    marketViewHolder.combinedSummary.setText(combined);
                } else {
                    TextView primaryView = marketViewHolder.primaryText;
                    String timing = item.timing;
                    if (timing == null) {
                        timing = "";
                    }
                    primaryView.setText(timing);
                    TextView summaryView = marketViewHolder.summary;
                    String result = item.result;
                    if (result == null || result.isEmpty()) {
                        result = placeholder;
                    }
                    summaryView.setText(result);
                }
                String itemRemark = item.remark;
                if (itemRemark != null && !itemRemark.isEmpty()) {
                    remark = itemRemark;
                }
                TextView remarkView = marketViewHolder.remarkText;
                remarkView.setText(remark);
                // An empty remark is hidden (GONE) so the row collapses.
                remarkView.setVisibility(remark.isEmpty() ? View.GONE : View.VISIBLE);
                // Colour is set on every bind because a recycled holder keeps whatever an earlier
                // bind left.
                remarkView.setTextColor(Color.WHITE);
                if (!this.compact) {
                    remarkView.setBackgroundResource(R.drawable.btn_remark_bg);
                }
                // The match is exact and case-sensitive, and a null status counts as inactive.
                boolean isActive = "Active".equals(item.status);
                if (this.compact && marketViewHolder.initials != null) {
                    TextView initialsView = marketViewHolder.initials;
                    String marketName = name;
                    String initials = placeholder;
                    // Two or more words give the first letters of the first two words, so "Time
                    // Bazar" gives "TB". One word gives its first two letters in upper case, so
                    // "Milan" gives "MI". A one-letter word stays a single letter, and a null or
                    // blank name keeps "**".
                    if (!(marketName == null || marketName.trim().isEmpty())) {
                        String[] words = marketName.trim().split("\\s+");
                        if (words.length == 1) {
                            String word = words[0];
                            initials = word.length() >= 2 ? word.substring(0, 2).toUpperCase() : word.toUpperCase();
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append(words[0].charAt(0));
                            sb.append(words[1].charAt(0));
                            initials = sb.toString().toUpperCase();
                        }
                    }
                    initialsView.setText(initials);
                }
                // A fresh handler on each bind captures this row's item, so a tap on the remark or
                // the button reports the item shown now.
                ClickHandler clickHandler = new ClickHandler(this, 0, item);
                remarkView.setOnClickListener(clickHandler);
                ImageButton imageButton = marketViewHolder.actionButton;
                imageButton.setOnClickListener(clickHandler);
                // 13 dp is converted to pixels and truncated. At density 2.75 that is 35.75, so
                // each side gets 35 px.
                int padding = (int) (marketViewHolder.itemView.getResources().getDisplayMetrics().density * 13.0f);
                imageButton.setPadding(padding, padding, padding, padding);
                imageButton.setAlpha(1.0f);
                // Active markets get the result icon on the open background. Any other status gets
                // the star icon on the close background.
                if (isActive) {
                    imageButton.setImageResource(R.drawable.ic_result_w);
                    imageButton.setBackgroundResource(R.drawable.btn_open_bg);
                } else {
                    imageButton.setImageResource(R.drawable.ic_star_filled);
                    imageButton.setBackgroundResource(R.drawable.btn_close_bg);
                }
                // The tint makes the icon white whatever the drawable's own colour.
                imageButton.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewTypeId) {
        switch (this.viewType) {
            case 0:
                return new ImageViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_update_layout, recyclerView, false));
            default:
                int layoutId = this.compact ? R.layout.adapter_market_list_1 : R.layout.adapter_market_list;
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, recyclerView, false);
                boolean isCompact = this.compact;
                MarketViewHolder marketViewHolder = new MarketViewHolder(itemView);
                // These four ids are looked up in both market layouts.
                marketViewHolder.title = (TextView) itemView.findViewById(R.id.txtMarketTitle);
                marketViewHolder.primaryText = (TextView) itemView.findViewById(R.id.txtClose);
                marketViewHolder.remarkText = (TextView) itemView.findViewById(R.id.openCloseLayout);
                marketViewHolder.actionButton = (ImageButton) itemView.findViewById(R.id.btnAction);
                if (isCompact) {
                    marketViewHolder.combinedSummary = (TextView) itemView.findViewById(R.id.txtMarketFatafatResult);
                    marketViewHolder.secondaryText = (TextView) itemView.findViewById(R.id.txtRemarks);
                    marketViewHolder.initials = (TextView) itemView.findViewById(R.id.txtMarketTitleIcon);
                } else {
                    marketViewHolder.summary = (TextView) itemView.findViewById(R.id.txtMarketResult);
                }
                return marketViewHolder;
        }
    }
}

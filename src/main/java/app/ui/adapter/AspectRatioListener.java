package app.ui.adapter;

import android.graphics.drawable.Drawable;

import loading.ResourceListener;

/**
 * Reports one image's aspect ratio to an AspectRatioCallback, as height over width: a 1080×540
 * image gives 0.5.
 */
public final class AspectRatioListener implements ResourceListener {
    public final MarketAdapter adapter;

    public AspectRatioListener(MarketAdapter marketAdapter) {
        this.adapter = marketAdapter;
    }

    // Reports the height/width ratio of the first loaded image only once.
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        MarketAdapter marketAdapter = this.adapter;
        // Zero-size drawables are skipped, so the division never sees a zero width. Setting
        // compact first blocks any second report.
        if (marketAdapter.listener != null && !marketAdapter.compact && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            marketAdapter.compact = true;
            ((AspectRatioCallback) marketAdapter.listener).onAspectRatio(((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth()));
        }
    }
}

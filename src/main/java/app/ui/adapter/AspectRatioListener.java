/*
 * Glide request listener that passes a loaded image's height-to-width ratio to the owning
 * MarketAdapter's AspectRatioCallback. The adapter's compact flag works as a once-only latch. The
 * first load that qualifies sets it, and later loads then report nothing. Both callbacks return
 * false, so Glide still puts the resource or error drawable on the target itself.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class AspectRatioListener implements RequestListener<Drawable> {
    public final MarketAdapter adapter;

    public AspectRatioListener(MarketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    // Reports the height/width ratio of the first loaded image only once.
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        MarketAdapter marketAdapter = this.adapter;
        // A drawable without a positive intrinsic width and height is skipped and leaves the latch
        // open. A 1080x540 image reports 540/1080 = 0.5.
        if (marketAdapter.listener != null && !marketAdapter.compact && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            marketAdapter.compact = true;
            ((AspectRatioCallback) marketAdapter.listener).onAspectRatio(((float) drawable.getIntrinsicHeight()) / ((float) drawable.getIntrinsicWidth()));
        }
        return false;
    }
}

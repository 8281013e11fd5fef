package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class FadeOptions extends TransitionOptions<FadeOptions, Drawable> {
}

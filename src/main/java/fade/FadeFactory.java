package fade;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class FadeFactory extends DrawableCrossFadeFactory {
    public FadeFactory(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}

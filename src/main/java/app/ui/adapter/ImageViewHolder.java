package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.kog009.app.R;

import core.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {
    public final ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // The image view is looked up once here and reused on every bind.
        image = itemView.findViewById(R.id.imgUpdateVersion);
    }
}

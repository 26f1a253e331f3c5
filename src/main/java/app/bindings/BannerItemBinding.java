package app.bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a home banner tile: the theme thumbnail and its premium badge. */
public final class BannerItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView premiumIcon;
    public final ShapeableImageView image;

    public BannerItemBinding(ConstraintLayout root, AppCompatImageView premiumIcon, ShapeableImageView image) {
        this.root = root;
        this.premiumIcon = premiumIcon;
        this.image = image;
    }
}

package app.bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of an emoji category tab: the category icon over a selectable background. */
public final class EmojiCategoryItemBinding {
    public final FrameLayout root;
    public final ImageView icon;
    public final ShapeableImageView background;

    public EmojiCategoryItemBinding(FrameLayout root, ImageView icon, ShapeableImageView background) {
        this.root = root;
        this.icon = icon;
        this.background = background;
    }
}

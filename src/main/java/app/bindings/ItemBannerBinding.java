package app.bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a banner theme tile (item_banner): its root, premium icon and thumbnail. */
public final class ItemBannerBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivPremiumHome;
    public final ShapeableImageView themeItemImage;

    public ItemBannerBinding(ConstraintLayout root, AppCompatImageView ivPremiumHome, ShapeableImageView themeItemImage) {
        this.root = root;
        this.ivPremiumHome = ivPremiumHome;
        this.themeItemImage = themeItemImage;
    }
}

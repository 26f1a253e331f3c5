package app.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a key background tile: the image, its selection border and two premium marks. */
public final class KeyBackgroundItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final ShapeableImageView border;
    public final ShapeableImageView premiumIcon;
    public final ShapeableImageView lockIcon;

    public KeyBackgroundItemBinding(ConstraintLayout root, ShapeableImageView image, ShapeableImageView border, ShapeableImageView premiumIcon, ShapeableImageView lockIcon) {
        this.root = root;
        this.image = image;
        this.border = border;
        this.premiumIcon = premiumIcon;
        this.lockIcon = lockIcon;
    }
}

/*
 * Pairs a font tile's root layout with its shapeable preview image. The holder is built from views
 * the caller has already resolved, since no inflate method is given.
 */
package app.bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a font preview tile. */
public final class FontItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;

    /**
     * Stores both views as given, with no lookup and no check.
     */
    public FontItemBinding(ConstraintLayout root, ShapeableImageView image) {
        this.root = root;
        this.image = image;
    }
}

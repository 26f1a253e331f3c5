/*
 * Holds the views of one theme grid row as they are passed to its constructor; it does no
 * inflation or lookup of its own.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of a theme grid row (R.layout.theme_item). */
public final class ThemeItemBinding {
    /**
     * root is the row's top-level view, the one to hand back as the item view.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView imgLock;
    public final ShapeableImageView themeImage;
    public final MaterialTextView themeName;
    public final MaterialTextView themeTitle;

    /**
     * Two MaterialTextViews sit side by side in the parameter list, so swapping themeName and
     * themeTitle still compiles.
     */
    public ThemeItemBinding(ConstraintLayout root, AppCompatImageView imgLock, ShapeableImageView themeImage, MaterialTextView themeName, MaterialTextView themeTitle) {
        this.root = root;
        this.imgLock = imgLock;
        this.themeImage = themeImage;
        this.themeName = themeName;
        this.themeTitle = themeTitle;
    }
}

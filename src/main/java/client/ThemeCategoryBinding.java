/*
 * Holds a theme category row's views as they are given to its constructor; it does no inflation or
 * lookup.
 */
package client;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/** View binding of a theme category row: image, selectable container and title. */
public final class ThemeCategoryBinding {
    /**
     * root is the row's top-level LinearLayout and is a separate field from container.
     */
    public final LinearLayout root;
    public final AppCompatImageView image;
    public final LinearLayout container;
    public final MaterialTextView title;

    public ThemeCategoryBinding(LinearLayout root, AppCompatImageView image, LinearLayout container, MaterialTextView title) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.title = title;
    }
}

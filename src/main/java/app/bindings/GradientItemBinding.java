/*
 * Inflates the grid preset tile and resolves its image and badge. It exposes each view under more
 * than one field name, so adapters written for different tiles can share this one binding. inflate
 * fails with a NullPointerException naming the first id it cannot find.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import multimedia.custom.keyboard.R;

/** View binding of a grid tile (R.layout.item_grid_presets): an image with a badge over it. */
public final class GradientItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final AppCompatImageView premiumIcon;
    // The names other tiles' adapters use for the same two views.
    public final AppCompatImageView badge;
    /**
     * Is the same view as premiumIcon, so hiding or tinting selectedIcon changes the premium badge
     * too.
     */
    public final AppCompatImageView selectedIcon;
    /**
     * Is the same view as image, so a colour set through colorView shows in the tile's image.
     */
    public final ShapeableImageView colorView;

    public GradientItemBinding(ConstraintLayout root, ShapeableImageView image, AppCompatImageView premiumIcon) {
        this.root = root;
        this.image = image;
        this.premiumIcon = premiumIcon;
        this.badge = premiumIcon;
        this.selectedIcon = premiumIcon;
        this.colorView = image;
    }

    public static GradientItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies the layout params, but attachToRoot is false, so a RecyclerView can
        // add the view itself.
        final View view = inflater.inflate(R.layout.item_grid_presets, parent, false);
        // id always holds the id of the lookup in progress. The exception therefore names
        // whichever view was missing.
        int id = R.id.premium;
        final AppCompatImageView premiumIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (premiumIcon != null) {
            // The image is looked up under R.id.tv_otp. If premium is found but this id is not, id
            // is now tv_otp, and the message names tv_otp rather than premium.
            id = R.id.tv_otp;
            final ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                return new GradientItemBinding((ConstraintLayout) view, image, premiumIcon);
            }
        }
        // Reached only when a lookup returns null. For example, a missing premium view leaves id
        // at R.id.premium, so the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

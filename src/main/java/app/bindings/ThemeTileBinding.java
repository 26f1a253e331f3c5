package app.bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a theme tile: thumbnail with a premium icon. */
public final class ThemeTileBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final ShapeableImageView imageView;

    public ThemeTileBinding(ConstraintLayout root, AppCompatImageView iconView, ShapeableImageView imageView) {
        this.root = root;
        this.iconView = iconView;
        this.imageView = imageView;
    }
}

package views;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a theme tile: thumbnail with a premium icon; kind tells which list made it. */
public final class ImageItemViews {
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final ShapeableImageView imageView;
    public final int kind;

    public ImageItemViews(ConstraintLayout root, AppCompatImageView iconView, ShapeableImageView imageView, int kind) {
        this.root = root;
        this.iconView = iconView;
        this.imageView = imageView;
        this.kind = kind;
    }
}

package app.bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a home shortcut tile. */
public final class ShortcutItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;

    public ShortcutItemBinding(ConstraintLayout root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }
}

/*
 * Pairs a shortcut tile's root ConstraintLayout with its image view. Both are passed in by the
 * caller and fixed at construction.
 */
package holder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a home shortcut tile. */
public final class ActivityHolder {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;

    public ActivityHolder(ConstraintLayout root, AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }
}

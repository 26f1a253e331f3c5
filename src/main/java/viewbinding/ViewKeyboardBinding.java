/*
 * Keeps three views of the try-the-keyboard layout in final fields that only the constructor sets;
 * root and main are two separate ConstraintLayout references, and backButton is an image view.
 */
package viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the try-the-keyboard screen's layout. */
public final class ViewKeyboardBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final ConstraintLayout main;

    public ViewKeyboardBinding(ConstraintLayout root, AppCompatImageView backButton, ConstraintLayout main) {
        this.root = root;
        this.backButton = backButton;
        this.main = main;
    }
}

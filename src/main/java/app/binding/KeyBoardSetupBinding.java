/*
 * Holds the setup screen's views; they arrive already found through the constructor and are stored
 * without checks.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the keyboard setup screen's layout. */
public final class KeyBoardSetupBinding {
    public final ConstraintLayout root;
    public final MaterialTextView enableButton;
    public final MaterialTextView selectButton;
    public final LinearLayout enableLayout;
    public final LinearLayout selectLayout;
    public final ConstraintLayout main;
    public final MaterialTextView linkText;

    /**
     * root and main are separate ConstraintLayout parameters, and enableButton, selectButton and
     * linkText are all MaterialTextView. The compiler cannot catch a swapped order among them, and
     * nothing here makes main relate to root.
     */
    public KeyBoardSetupBinding(ConstraintLayout root, MaterialTextView enableButton, MaterialTextView selectButton, LinearLayout enableLayout, LinearLayout selectLayout, ConstraintLayout main, MaterialTextView linkText) {
        this.root = root;
        this.enableButton = enableButton;
        this.selectButton = selectButton;
        this.enableLayout = enableLayout;
        this.selectLayout = selectLayout;
        this.main = main;
        this.linkText = linkText;
    }
}

package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of a text-art category row: a clickable container with the category title. */
public final class ThemeHost {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final MaterialTextView title;

    public ThemeHost(ConstraintLayout root, ConstraintLayout container, MaterialTextView title) {
        this.root = root;
        this.container = container;
        this.title = title;
    }
}

package client;

import com.google.android.material.textview.MaterialTextView;

/** View binding of a one-line text row; the title is set once the row is inflated. */
public final class SingleTextBinding {
    public MaterialTextView title;
}

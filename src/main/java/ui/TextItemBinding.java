package ui;

import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of a text-art category chip: a background image under the category name. */
public final class TextItemBinding {
    public final RelativeLayout root;
    public final ShapeableImageView iconImage;
    public final MaterialTextView textView;

    public TextItemBinding(RelativeLayout root, ShapeableImageView iconImage, MaterialTextView textView) {
        this.root = root;
        this.iconImage = iconImage;
        this.textView = textView;
    }
}

package views;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a styled-text key: a background image under the label. */
public final class ImageTextBinding {
    public final RelativeLayout root;
    public final ShapeableImageView image;
    public final AppCompatTextView text;

    public ImageTextBinding(RelativeLayout root, ShapeableImageView image, AppCompatTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }
}

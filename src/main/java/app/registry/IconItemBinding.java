package app.registry;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/** View binding of a keyboard tab icon: the icon inside its clickable container. */
public final class IconItemBinding {
    public final RelativeLayout root;
    public final ImageView iconImage;
    public final RelativeLayout rootLayout;

    public IconItemBinding(RelativeLayout root, ImageView iconImage, RelativeLayout rootLayout) {
        this.root = root;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}

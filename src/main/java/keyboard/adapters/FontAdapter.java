/*
 * Feeds a scrollable list of font previews. getItemCount reports the size of fonts, and onCreateViewHolder inflates a row
 * layout and wraps its ShapeableImageView in a FontItemBinding held by a FontViewHolder. i fills
 * one holder for a position: the preview image comes from the API base URL plus the item's image
 * path, the image is outlined with strokeW only when its position equals selectedPosition, and a
 * FontClickHandler carrying the adapter, position and item is attached.
 */
package keyboard.adapters;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.actions.FontDownloadAction;
import app.bindings.FontItemBinding;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.FontItem;

/**
 * There is no constructor, so activity, fonts, listener, selectedPosition and strokeW are public
 * and must be assigned by the creator. getItemCount and onBindViewHolder dereference fonts and onCreateViewHolder inflates through activity,
 * so a null there fails at the first count or inflate.
 */
public final class FontAdapter extends RecyclerView.Adapter {
    public CustomKeyboardActivity activity;
    public ArrayList<FontItem> fonts;
    public FontDownloadAction listener;
    /**
     * Compared with the bound position; a value outside 0..size-1 leaves every row without an
     * outline.
     */
    public int selectedPosition;
    public float strokeW;

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public FontItemBinding binding;

        public FontViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        X5.i.f("parent", viewGroup);
        // Inflated with attachToRoot false so the parent attaches the row itself; the root is then
        // cast to ConstraintLayout, so the layout's root must be that type.
        View inflate = LayoutInflater.from(this.activity).inflate(2131492983, viewGroup, false);
        int i2 = R.id.fontsImage2;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.fontsImage2);
        if (shapeableImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            FontItemBinding fontItemBinding = new FontItemBinding(constraintLayout, shapeableImageView);
            FontViewHolder fontViewHolder = new FontViewHolder(constraintLayout);
            fontViewHolder.binding = fontItemBinding;
            return fontViewHolder;
        }
        // Reached only when findChildViewById yields null for the image id; the message names that resource
        // through getResourceName on i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) b;
        // The image address is ApiInterface's base URL concatenated directly with getFontImageUrl,
        // so the stored path must carry any separator it needs.
        Object obj = this.fonts.get(i);
        X5.i.e("get(...)", obj);
        FontItem fontItem = (FontItem) obj;
        ((RequestBuilder<Drawable>) Glide.with(this.activity).load(ApiInterface.Companion.getBaseUrl() + fontItem.getFontImageUrl()).placeholder(2131165506)).into((ShapeableImageView) fontViewHolder.binding.image);
        // Both branches set the width because RecyclerView reuses holders, and a reused holder
        // that last showed the selected font would otherwise keep its outline. Example: with
        // selectedPosition 3, row 3 gets strokeW and every other row gets 0.
        if (this.selectedPosition == i) {
            ((ShapeableImageView) fontViewHolder.binding.image).setStrokeWidth(this.strokeW);
        } else {
            ((ShapeableImageView) fontViewHolder.binding.image).setStrokeWidth(0.0f);
        }
        ((ShapeableImageView) fontViewHolder.binding.image).setOnClickListener(new FontClickHandler(this, i, fontItem));
    }
}

/*
 * Shows a row of color swatches built from color strings. getItemCount returns the size of
 * colors, and onCreateViewHolder inflates a row whose ShapeableImageView goes into an
 * ItemImageBinding kept by a ColorViewHolder. onBindViewHolder paints that image with a
 * ColorDrawable and attaches a ColorClickHandler holding the adapter and the color string. No
 * selection state is kept, so every swatch is drawn the same way.
 */
package keyboard.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.binding.ItemImageBinding;
import app.listeners.ColorSelectListener;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

/**
 * activity, colors and listener are public fields with no constructor, and they must be set before
 * use, because onCreateViewHolder inflates through activity and getItemCount reads colors.
 */
public final class ColorAdapter2 extends RecyclerView.Adapter {
    public CustomKeyboardActivity activity;
    public ArrayList<String> colors;
    public ColorSelectListener listener;

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ItemImageBinding binding;

        public ColorViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        X5.i.f("parent", viewGroup);
        // The root view is cast to ConstraintLayout and the image is required. If findChildViewById yields
        // null for photoImage2, the NullPointerException below names that id.
        View inflate = LayoutInflater.from(this.activity).inflate(2131492982, viewGroup, false);
        int i2 = R.id.photoImage2;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.photoImage2);
        if (shapeableImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            ItemImageBinding itemImageBinding = new ItemImageBinding(constraintLayout, shapeableImageView);
            ColorViewHolder colorViewHolder = new ColorViewHolder(constraintLayout);
            colorViewHolder.binding = itemImageBinding;
            return colorViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) b;
        Object obj = this.colors.get(i);
        X5.i.e("get(...)", obj);
        String str = (String) obj;
        // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". A string it cannot
        // parse throws IllegalArgumentException during binding, so colors must hold only such
        // values.
        colorViewHolder.binding.photoImage.setImageDrawable(new ColorDrawable(Color.parseColor(str)));
        // The handler gets the raw string rather than the position, so a click carries the color
        // itself.
        colorViewHolder.binding.photoImage.setOnClickListener(new ColorClickHandler(this, str));
    }
}

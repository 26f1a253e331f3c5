/*
 * Shows solid color swatches parsed from strings and draws a stroke around the selected one.
 * Selection starts at -1, so no swatch is outlined until ColorClickListener writes
 * selectedPosition, and clearSelection returns it to -1. Each bound swatch gets a
 * ColorClickListener that passes its color string to ColorBgListener.onColorClick.
 */
package keyboard.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.bindings.GradientItemBinding;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.BaseActivity;

public final class ColorBgAdapter extends RecyclerView.Adapter {
    public final BaseActivity context;
    public final ArrayList<String> colorList;
    /**
     * getDimension returns pixels, so this value is read once and reused as the outline width for
     * the selected swatch.
     */
    public final float strokeWidth;
    public int selectedPosition;
    public final ColorBgListener listener;

    public ColorBgAdapter(BaseActivity context, ArrayList colorList, ColorBgListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(colorList, "colorList");
        this.context = context;
        this.colorList = colorList;
        this.listener = listener;
        // -1 matches no row, so every swatch starts without a stroke.
        this.selectedPosition = -1;
        this.strokeWidth = this.context.getResources().getDimension(2131099891);
    }

    @Override
    public final int getItemCount() {
        return this.colorList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        Object element = this.colorList.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException on
        // a string it cannot parse, so every entry must be a valid color.
        String href = (String) element;
        GradientItemBinding binding = viewHolder.binding;
        ((AppCompatImageView) binding.selectedIcon).setVisibility(8);
        ((ShapeableImageView) binding.colorView).setBackgroundColor(Color.parseColor(href));
        // The stroke width is set in both branches because holders are recycled, and a reused
        // holder would otherwise keep the outline from an earlier row.
        if (this.selectedPosition == position) {
            ((ShapeableImageView) binding.colorView).setStrokeWidth(this.strokeWidth);
        } else {
            ((ShapeableImageView) binding.colorView).setStrokeWidth(0.0f);
        }
        viewHolder.itemView.setOnClickListener(new ColorClickListener(this, position, href));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GradientItemBinding inflate = GradientItemBinding.inflate(LayoutInflater.from(this.context), parent);
        ColorViewHolder viewHolder = new ColorViewHolder((ConstraintLayout) inflate.root);
        viewHolder.binding = inflate;
        return viewHolder;
    }

    /**
     * Remembers the old index before resetting it, so the previously outlined row can be redrawn
     * without its stroke.
     */
    public final void clearSelection(int position) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = -1;
        notifyItemChanged(previousPosition);
        notifyItemChanged(this.selectedPosition);
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public GradientItemBinding binding;

        public ColorViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the color string of the newly selected swatch, exactly as it appears in colorList.
     */
    public interface ColorBgListener {
        void onColorClick(String color);
    }
}

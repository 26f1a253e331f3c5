/*
 * Shows the emoji of one category as a grid of tappable cells. Each cell's text comes from an
 * EmojiData entry's emoji. Its clickable image gets a new ripple background built from rippleColor
 * and backgroundColor. A tap goes through ThemeClickHandler to the keyboard's action listener as
 * text. The public categories list is replaced whole by ItemClickHandler when another emoji tab is
 * picked, followed by notifyDataSetChanged, so the grid then shows the newly chosen category.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.sn;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.keyboard.layout.EmojiData;
import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.KeyboardViewLink;

public final class CategoryAdapter3 extends RecyclerView.Adapter<CategoryAdapter3.CategoryViewHolder> {

    /* ================= DATA ================= */
    public Context context; // Instance variable named 'context'

    public List<EmojiData> categories; // List of items to display
    public KeyboardViewLink categoryListener;
    /**
     * Both colours start at 0 and are read only at bind time, so changes made after rows are bound
     * show only on rows bound later.
     */
    public int backgroundColor;
    public int rippleColor;

    public CategoryAdapter3(Context context, List<EmojiData> categories, KeyboardViewLink categoryListener) {
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    /* ================= VIEW HOLDER ================= */

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        // Viewbinding for the R.layout.category_item file
        public sn binding;

        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    /* ================= CREATE VIEW ================= */

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1. Inflate the Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.category_item, parent, false);

        // 2. Bind the ViewBinding class to the inflated view
        sn binding = sn.a(view);

        // 3. Create the ViewHolder and attach the binding
        CategoryViewHolder holder = new CategoryViewHolder((FrameLayout) binding.a);
        // The binding is kept on the holder so onBindViewHolder can reach the views it needs
        // without looking them up again.
        holder.binding = binding;
        return holder;
    }

    /* ================= BIND ================= */

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        EmojiData item = categories.get(position);
        sn binding = holder.binding;

// 1. Bind Data
        ((AppCompatTextView) binding.b).setText(item.emoji);

// 2. Apply Styling and Click Listener to the clickable image
        RippleDrawable backgroundDrawable = ThemeUtils.createRippleDrawable(
                rippleColor,
                backgroundColor
        );
        // A new ripple is built for every bind rather than shared, because a drawable instance
        // keeps per-view state such as its bounds and belongs on one view at a time.
        ShapeableImageView container = (ShapeableImageView) binding.c;
        container.setBackgroundDrawable(backgroundDrawable);

// 3. Set Click Listener
        container.setOnClickListener(new ThemeClickHandler(this, item));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}

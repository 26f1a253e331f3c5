/*
 * Draws the row of emoji category tabs, each an icon tinted by whether it is the selected tab, on
 * a clickable ripple background. selectedPosition starts at 0, so the first tab is highlighted
 * until a tap changes it. Taps go to ItemClickHandler, which moves the selection and rebinds the
 * old and new tabs. When the grid adapter reached through categoryListener exists, it also loads
 * the tapped category's emoji list into that adapter. The colour fields are read at bind time.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q3_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.model.EmojiCategoryModel;
import multimedia.custom.keyboard.view.TabPagesBinder;

public final class EmojiCategoryAdapter extends RecyclerView.Adapter<EmojiCategoryAdapter.EmojiCategoryViewHolder> {

    /* ================= DATA ================= */

    public Context context;
    public TabPagesBinder categoryListener;

    public ArrayList<EmojiCategoryModel> categories; // List of items to display
    /**
     * Tint and ripple colours start at 0 and are read on each bind, so set them before the list is
     * first drawn.
     */
    public int selectedTint;
    public int unselectedTint;
    public int backgroundColor;
    public int rippleColor;
    /**
     * Index into categories of the highlighted tab; ItemClickHandler updates it and notifies both
     * the previous and the new index.
     */
    public int selectedPosition = 0;

    public EmojiCategoryAdapter(Context context, ArrayList<EmojiCategoryModel> categories, TabPagesBinder categoryListener) {
        this.context = context;
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    /* ================= CUSTOM VIEW HOLDER ================= */

    public static final class EmojiCategoryViewHolder extends RecyclerView.ViewHolder {
        // Viewbinding for the R.layout.emoji_category_item file
        public q3_2 binding;

        public EmojiCategoryViewHolder(View view) {
            super(view);
        }
    }

    /* ================= CREATE VIEW ================= */

    @Override
    public EmojiCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1. Inflate the Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.emoji_category_item, parent, false);

        // 2. Look up the required child views and build the binding
        int id = 2131296542;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296542);
        if (icon != null) {
            id = 2131296653;
            ShapeableImageView clickable = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131296653);
            if (clickable != null) {
                FrameLayout root = (FrameLayout) view;
                // The binding receives the root twice, first and last, around the two children
                // found above.
                q3_2 binding = new q3_2(root, icon, clickable, root);

                // 3. Create the ViewHolder and attach the binding
                EmojiCategoryViewHolder holder = new EmojiCategoryViewHolder(root);
                holder.binding = binding;
                return holder;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /* ================= BIND ================= */

    @Override
    public void onBindViewHolder(EmojiCategoryViewHolder holder, int position) {
        EmojiCategoryModel item = categories.get(position);
        q3_2 binding = holder.binding;

        /* -------- Set Asset Image and Tint -------- */

        // 1. Bind Data (Icon)
        ((ImageView) binding.v).setImageResource(item.getIcon());

        // 2. Tint Icon based on selection
        int tint = (selectedPosition == position)
                ? selectedTint
                : unselectedTint;

        ThemeUtils.tintImageView(
                (ImageView) binding.v,
                tint
        );

        /* -------- Apply Ripple Drawable -------- */

        // Create ripple background using theme colors
        RippleDrawable backgroundDrawable = ThemeUtils.createRippleDrawable(
                backgroundColor,
                rippleColor
        );

        ShapeableImageView clickable = (ShapeableImageView) binding.w;
        clickable.setBackgroundDrawable(backgroundDrawable);

        /* -------- Click Listener -------- */

        // Set click listener directly on the clickable view
        clickable.setOnClickListener(new ItemClickHandler(this, item, position));
    }

    /* ================= COUNT ================= */

    @Override
    public int getItemCount() {
        return categories.size();
    }
}

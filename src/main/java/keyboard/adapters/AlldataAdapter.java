/*
 * RecyclerView adapter over a list the caller passes in. onCreateViewHolder inflates a tile
 * layout, finds two required image views by id and wraps them in ImageItemViews. onBindViewHolder
 * loads the item's thumbnail with Glide, sets the premium icon's visibility and attaches a click
 * handler. getItemCount reads that same list, so a caller that changes items must notify the
 * adapter.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import views.ImageItemViews;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;

/**
 * Shows AlldataItem templates as thumbnail tiles with a premium icon (hidden when allUnlocked).
 * Taps go with item and position to the listener through ItemClickListener.
 */
public final class AlldataAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<AlldataItem> items;
    public final ItemClickListener listener;
    /**
     * Defaults to false. Setting it hides the premium icon on tiles bound from then on; tiles
     * already on screen change only when they are rebound.
     */
    public boolean allUnlocked;

    public AlldataAdapter(Context context, ArrayList<AlldataItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ThemeViewHolder, whatever the
        // viewType.
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        AlldataItem alldataItem = this.items.get(position);
        // The thumbnail path is joined to the API base URL by plain string concatenation. The
        // placeholder drawable shows until the image loads.
        Glide.with(this.context).load(ApiInterface.Companion.getBaseUrl() + alldataItem.getTemplateThumbnailUrl()).placeholder(2131165764).into(themeViewHolder.binding.imageView);
        // 0 is View.VISIBLE and 8 is View.GONE. The icon shows only for a premium item while
        // allUnlocked is false; otherwise it takes no space.
        themeViewHolder.binding.iconView.setVisibility((!this.allUnlocked && alldataItem.isTemplatePremium()) ? 0 : 8);
        // Each bind creates a new listener holding this bind's item and position, so a recycled
        // view never keeps the previous item's handler.
        themeViewHolder.binding.imageView.setOnClickListener(new keyboard.adapters.ItemClickListener(this, alldataItem, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(2131492987, parent, false);
        // i holds the id being checked, so the exception below names the first view that was not
        // found.
        int i = 2131296667;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296667);
        if (appCompatImageView != null) {
            i = 2131296669;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296669);
            if (shapeableImageView != null) {
                ThemeViewHolder themeViewHolder = new ThemeViewHolder(inflate);
                // The inflated root is cast to ConstraintLayout, so a layout with any other root
                // type throws ClassCastException here.
                themeViewHolder.binding = new ImageItemViews((ConstraintLayout) inflate, appCompatImageView, shapeableImageView, 13);
                return themeViewHolder;
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Callback for a tapped tile, taking the item and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(AlldataItem item, int position);
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set straight after construction in onCreateViewHolder, and null until then.
         */
        public ImageItemViews binding;

        public ThemeViewHolder(View view) {
            super(view);
        }
    }
}

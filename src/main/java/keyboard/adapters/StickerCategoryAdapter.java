/*
 * Shows sticker categories as grid tiles. Each bind loads the category's small preview with Glide
 * from the API base URL, shows or hides the premium badge, and attaches a StickerItemClickListener
 * that opens the category's sticker list. The fields are public and are filled in after the
 * no-argument constructor. activity, stickers and host must all be assigned before the
 * RecyclerView asks for counts or holders, because getItemCount, the Glide call and the click path
 * read them directly. Holders are built by hand from item_grid_presets, with the root, badge and
 * image views stored together on the holder.
 */
package keyboard.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.cy;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.callbacks.WrappedCallback;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.StickerItem;

public final class StickerCategoryAdapter extends RecyclerView.Adapter {

    public StickerCategoryActivity activity;

    public ArrayList<StickerItem> stickers;

    public WrappedCallback host;

    /**
     * When true, no tile shows the premium badge.
     */
    public boolean unlockAll;

    public StickerCategoryAdapter() {

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.stickers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean premiumVisible;
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;

        ArrayList<StickerItem> list = this.stickers;
        Object obj = list.get(position);
        StickerItem stickerItem = (StickerItem) obj;

        RequestManager requestManager = Glide.with(this.activity);

        // The preview path is appended directly to the base URL, with no separator added.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) requestManager.load(ApiInterface.Companion.getBaseUrl() + stickerItem.getSmallPreview()).placeholder(R.drawable.bg_grid_tile_default);

        cy cyVar = stickerViewHolder.binding;
        requestBuilder.into((ShapeableImageView) cyVar.v);

        AppCompatImageView premiumView = (AppCompatImageView) cyVar.u;
        // Both branches set visibility, so a recycled tile never keeps the badge state of its
        // previous item; 8 (GONE) takes the badge out of the layout.
        if (this.unlockAll) {
            premiumVisible = false;
        } else {
            premiumVisible = stickerItem.isPremium();
        }
        premiumView.setVisibility(premiumVisible ? 0 : 8);

        // The listener goes on the image view and replaces any listener left there by an earlier
        // bind of this holder.
        StickerItemClickListener clickListener = new StickerItemClickListener(this, stickerItem, position);
        ((ShapeableImageView) cyVar.v).setOnClickListener(clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = inflater.inflate(R.layout.item_grid_presets, parent, false);

        // Each required child is looked up by id. A missing premium view throws a
        // NullPointerException naming R.id.premium, and the image view is checked the same way, so
        // layout mismatches fail at holder creation rather than during bind.
        AppCompatImageView premiumView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.premium);
        if (premiumView != null) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.tv_otp);
            if (shapeableImageView != null) {
                // The root of item_grid_presets must be a ConstraintLayout, or this cast fails.
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                cy cyVar = new cy(rootLayout, premiumView, shapeableImageView);
                StickerViewHolder stickerViewHolder = new StickerViewHolder(rootLayout);
                stickerViewHolder.binding = cyVar;

                return stickerViewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_otp)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.premium)));
    }

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {

        public cy binding;

        public StickerViewHolder(View rootView) {
            super(rootView);
        }
    }
}

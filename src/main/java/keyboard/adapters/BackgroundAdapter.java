/*
 * Displays keyboard backgrounds as image tiles, loading each with Glide from the API base URL plus
 * its path. The selected tile gets a border, and each tile shows a premium badge unless unlockAll
 * is set. The selection lives here in selectedPosition, which starts at -1 so that no tile is
 * bordered; setSelectedPosition changes it and refreshes the old and new rows. Taps go through
 * BackgroundClickListener, which passes taps on unselected tiles to the OnBackgroundClickListener
 * given at construction.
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
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.bindings.GradientItemBinding;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundItem;

public final class BackgroundAdapter extends RecyclerView.Adapter {

    /**
     * Border width in pixels, read once from R.dimen.border_m at construction; getDimension
     * returns it already scaled for the display.
     */
    public final float strokeWidth;

    /**
     * -1 means no tile is selected.
     */
    public int selectedPosition;

    public final BaseActivity activity;

    public final ArrayList<BackgroundItem> backgrounds;

    public final OnBackgroundClickListener listener;

    public boolean unlockAll;

    public BackgroundAdapter(BaseActivity activity, ArrayList backgrounds, OnBackgroundClickListener listener) {
        super();
        this.activity = activity;
        this.backgrounds = backgrounds;
        this.listener = listener;
        this.selectedPosition = -1;
        // The activity must be non-null here, because the constructor reads its resources.
        this.strokeWidth = this.activity.getResources().getDimension(R.dimen.border_m);

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.backgrounds.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean premiumBgVisible;

        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        Object obj = this.backgrounds.get(position);
        BackgroundItem backgroundItem = (BackgroundItem) obj;

        RequestManager requestManager = Glide.with(this.activity);

        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) requestManager.load(ApiInterface.Companion.getBaseUrl() + backgroundItem.getBgUrl()).placeholder(R.drawable.bg_gradient_tile_default);

        GradientItemBinding gradientItemBinding = backgroundViewHolder.binding;
        requestBuilder.into((ShapeableImageView) gradientItemBinding.image);

        // The selected background gets a border
        ShapeableImageView imageView = (ShapeableImageView) gradientItemBinding.image;
        // The stroke width is set in both branches because holders are recycled; a width of 0
        // removes the border.
        if (this.selectedPosition == position) {
            imageView.setStrokeWidth(this.strokeWidth);
        } else {
            imageView.setStrokeWidth(0.0f);
        }

        AppCompatImageView premiumImageView = (AppCompatImageView) gradientItemBinding.badge;

        if (this.unlockAll) {
            premiumBgVisible = false;
        } else {
            premiumBgVisible = backgroundItem.isBgPremium();
        }
        // Premium badge visibility is set on every bind; 8 (GONE) removes it from the layout when
        // unlockAll is true or the item is not premium.
        premiumImageView.setVisibility(premiumBgVisible ? 0 : 8);

        // Each bind attaches a new listener, which replaces the old one and captures this bind's
        // position and item.
        imageView.setOnClickListener(new BackgroundClickListener(this, position, backgroundItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        GradientItemBinding inflate = GradientItemBinding.inflate(inflater, parent);
        BackgroundViewHolder backgroundViewHolder = new BackgroundViewHolder((ConstraintLayout) inflate.root);
        backgroundViewHolder.binding = inflate;

        return backgroundViewHolder;
    }

    /**
     * The old value is read before it is overwritten, so both the previously bordered tile and the
     * new one are redrawn. Moving from 3 to 7 rebinds rows 3 and 7; passing the current value
     * rebinds that row twice.
     */
    public final void setSelectedPosition(int position) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;

        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public GradientItemBinding binding;

        public BackgroundViewHolder(View rootView) {

            super(rootView);
        }
    }

    public interface OnBackgroundClickListener {
        /**
         * Called only for taps on tiles other than the current selection.
         */
        void onBackgroundSelected(BackgroundItem bgItem, int position);
    }
}

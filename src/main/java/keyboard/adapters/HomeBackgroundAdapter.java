/*
 * Lists downloadable keyboard backgrounds with one highlighted row and a premium badge. onCreateViewHolder inflates
 * the shared GradientItemBinding layout into a BackgroundViewHolder. i fetches each image from the
 * API base URL plus getBgUrl, outlines the row matching selectedPosition, sets the badge from
 * isUnlocked and isBgPremium, and attaches a BackgroundClickListener2. Clicks only report to
 * OnBackgroundSelectedListener; the highlight moves only when setSelectedPosition is called.
 */
package keyboard.adapters;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.bindings.GradientItemBinding;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundItem;

public final class HomeBackgroundAdapter extends RecyclerView.Adapter {
    public final BaseActivity activity;
    public final ArrayList<BackgroundItem> backgrounds;
    /**
     * Defaults to false, so premium badges show until it is set. Rows already bound keep their
     * badge until they are bound again.
     */
    public boolean isUnlocked;
    public final OnBackgroundSelectedListener listener;
    /**
     * Stays -1, with no row outlined, until setSelectedPosition is called.
     */
    public int selectedPosition;
    public final float strokeWidth;

    public static final class BackgroundViewHolder extends RecyclerView.ViewHolder {
        public GradientItemBinding binding;

        public BackgroundViewHolder(View view) {
            super(view);
        }
    }

    public HomeBackgroundAdapter(BaseActivity baseActivity, ArrayList arrayList, OnBackgroundSelectedListener onBackgroundSelectedListener) {
        X5.i.f("context", baseActivity);
        X5.i.f("bgList", arrayList);
        this.activity = baseActivity;
        this.backgrounds = arrayList;
        this.listener = onBackgroundSelectedListener;
        this.selectedPosition = -1;
        this.strokeWidth = baseActivity.getResources().getDimension(2131099891);
    }

    public interface OnBackgroundSelectedListener {
        /**
         * Receives the tapped item and its adapter position, and only when that position differs
         * from selectedPosition.
         */
        void onBackgroundClick(BackgroundItem backgroundItem, int i);
    }

    @Override
    public final int getItemCount() {
        return this.backgrounds.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        X5.i.f("parent", viewGroup);
        GradientItemBinding b = GradientItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
        BackgroundViewHolder backgroundViewHolder = new BackgroundViewHolder((ConstraintLayout) b.root);
        backgroundViewHolder.binding = b;
        return backgroundViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) b;
        Object obj = this.backgrounds.get(i);
        X5.i.e("get(...)", obj);
        BackgroundItem backgroundItem = (BackgroundItem) obj;
        // The image address is ApiInterface's base URL joined directly to the item's getBgUrl
        // path.
        RequestManager d = Glide.with(this.activity);
        ApiInterface.Companion companion = ApiInterface.Companion;
        ((RequestBuilder<Drawable>) d.load(companion.getBaseUrl() + backgroundItem.getBgUrl()).placeholder(2131165429)).into((ShapeableImageView) backgroundViewHolder.binding.image);
        // Both widths are set because a reused holder would otherwise keep an outline from an
        // earlier row. Badge example: with isUnlocked true, the inner test is false for every
        // item, so visibility becomes 8 even for premium ones.
        if (this.selectedPosition == i) {
            ((ShapeableImageView) backgroundViewHolder.binding.image).setStrokeWidth(this.strokeWidth);
        } else {
            ((ShapeableImageView) backgroundViewHolder.binding.image).setStrokeWidth(0.0f);
        }
        // The premium badge shows only for premium items while not unlocked.
        ((AppCompatImageView) backgroundViewHolder.binding.premiumIcon).setVisibility(!(!this.isUnlocked && backgroundItem.isBgPremium()) ? 8 : 0);
        ((ShapeableImageView) backgroundViewHolder.binding.image).setOnClickListener(new BackgroundClickListener2(this, i, backgroundItem));
    }

    /**
     * The old position is saved before the overwrite so both rows go to notifyItemChanged. Example: moving from
     * selection 2 to 5 gives notifyItemChanged(2) and then notifyItemChanged(5). Passing -1 clears the highlight, because no bound
     * position equals -1.
     */
    public final void setSelectedPosition(int i) {
        int i2 = this.selectedPosition;
        this.selectedPosition = i;
        notifyItemChanged(i2);
        notifyItemChanged(this.selectedPosition);
    }
}

/*
 * Lists key background options as image tiles. The single selected tile gets a stroke border, and
 * premium badges show unless unlocked is set. selectedPosition starts at -1, meaning nothing is
 * selected. setSelectedPosition stores the new index and then calls notifyItemChanged with the old index and with
 * the new one. Each tile's click goes to an ItemClickHandler carrying the adapter, position and
 * item. The border width is read once from resources and reused for every selected tile.
 */
package keyboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.q3_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.KeyBackgroundItem;

public final class KeyBackgroundAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no tile is selected; otherwise it is an adapter index.
     */
    public int selectedPosition;
    public final float strokeWidth;
    public final ArrayList<KeyBackgroundItem> effects;
    public final BaseActivity activity;
    public final OnEffectClickListener listener;
    public boolean unlocked;

    public KeyBackgroundAdapter(BaseActivity baseActivity, ArrayList arrayList, OnEffectClickListener onEffectClickListener) {
        X5.i.f("context", baseActivity);
        X5.i.f("keyEffectList", arrayList);

        this.activity = baseActivity;
        this.effects = arrayList;
        this.listener = onEffectClickListener;
        this.selectedPosition = -1;
        // Read once here, so every selected tile gets the same width without a resource lookup per
        // bind.
        this.strokeWidth = baseActivity.getResources().getDimension(2131099891);
    }

    @Override
    public int getItemCount() {
        return this.effects.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeyEffectViewHolder keyEffectViewHolder = (KeyEffectViewHolder) holder;
        Object obj = this.effects.get(position);
        X5.i.e("get(...)", obj);
        KeyBackgroundItem keyBackgroundItem = (KeyBackgroundItem) obj;
        ((RequestBuilder) Glide.with(this.activity).load(ApiInterface.Companion.getBaseUrl() + keyBackgroundItem.getThumb()).placeholder(2131165589)).into((ShapeableImageView) keyEffectViewHolder.binding.u);
        // Checked on every bind, so a recycled holder loses the border when it now shows an
        // unselected item.
        if (this.selectedPosition == position) {

            ((ShapeableImageView) keyEffectViewHolder.binding.v).setStrokeWidth(this.strokeWidth);
        } else {

            ((ShapeableImageView) keyEffectViewHolder.binding.v).setStrokeWidth(0.0f);
        }

        ((ShapeableImageView) keyEffectViewHolder.binding.w).setVisibility((this.unlocked ? false : keyBackgroundItem.isPremium()) ? 0 : 8);
        ((ShapeableImageView) keyEffectViewHolder.binding.x).setVisibility((this.unlocked ? false : keyBackgroundItem.isPremium()) ? 0 : 8);
        ((ShapeableImageView) keyEffectViewHolder.binding.v).setOnClickListener(new ItemClickHandler(this, position, keyBackgroundItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X5.i.f("parent", parent);
        View inflate = LayoutInflater.from(this.activity).inflate(2131492989, parent, false);
        // i tracks the id being looked up, so the error below names the first missing view.
        int i = 2131296657;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296657);
        if (shapeableImageView != null) {
            i = 2131296658;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296658);
            if (shapeableImageView2 != null) {
                i = 2131296667;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296667);
                if (shapeableImageView3 != null) {
                    i = 2131296668;
                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296668);
                    if (shapeableImageView4 != null) {
                        q3_2 binding = new q3_2((ConstraintLayout) inflate, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4);
                        KeyEffectViewHolder keyEffectViewHolder = new KeyEffectViewHolder(inflate);
                        keyEffectViewHolder.binding = binding;
                        return keyEffectViewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four image views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The old index is saved before it is overwritten so both rows can be redrawn. For
     * example, moving from 2 to 5 calls notifyItemChanged(2) and then notifyItemChanged(5).
     */
    public final void setSelectedPosition(int position) {
        int i = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(i);
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * Receives the chosen item and its position.
     */
    public interface OnEffectClickListener {
        void onEffectClick(KeyBackgroundItem keyBackgroundItem, int position);
    }

    public static final class KeyEffectViewHolder extends RecyclerView.ViewHolder {
        public q3_2 binding;

        public KeyEffectViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Lists gradient backgrounds and tracks one highlighted row. onCreateViewHolder inflates a GradientItemBinding into
 * a GradientViewHolder. i draws each GradientBgModel as a linear GradientDrawable, hides the
 * premium icon, outlines the row only when it equals selectedPosition, and attaches an
 * ItemClickListener3. That listener and clearSelection both change selectedPosition and pass the
 * old and new positions to notifyItemChanged.
 */
package keyboard.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ads.nativecache.ThemeUtils;
import app.bindings.GradientItemBinding;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.model.GradientBgModel;

public final class GradientBgAdapter extends RecyclerView.Adapter {
    public final BaseActivity activity;
    public final ArrayList<GradientBgModel> gradients;
    public final GradientBgListener listener;
    /**
     * A value of -1 means no row is selected; the adapter starts there and clearSelection returns
     * it there.
     */
    public int selectedPosition;
    public final float strokeWidth;

    public static final class GradientViewHolder extends RecyclerView.ViewHolder {
        public GradientItemBinding binding;

        public GradientViewHolder(View view) {
            super(view);
        }
    }

    public GradientBgAdapter(BaseActivity baseActivity, ArrayList arrayList, GradientBgListener gradientBgListener) {
        this.activity = baseActivity;
        this.gradients = arrayList;
        this.listener = gradientBgListener;
        this.selectedPosition = -1;
        // The outline width is read once from a dimension resource, and getDimension has already
        // converted it to pixels.
        this.strokeWidth = baseActivity.getResources().getDimension(2131099891);
    }

    public interface GradientBgListener {
        void onGradientClick(GradientBgModel gradientBgModel);
    }

    @Override
    public final int getItemCount() {
        return this.gradients.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        X5.i.f("parent", viewGroup);
        GradientItemBinding b = GradientItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup);
        GradientViewHolder gradientViewHolder = new GradientViewHolder((ConstraintLayout) b.root);
        gradientViewHolder.binding = b;
        return gradientViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) b;
        Object obj = this.gradients.get(i);
        X5.i.e("get(...)", obj);
        GradientBgModel gradientBgModel = (GradientBgModel) obj;
        ((AppCompatImageView) gradientViewHolder.binding.premiumIcon).setVisibility(8);
        // Orientation comes from the model, and ThemeUtils.parseColors supplies the int array the
        // GradientDrawable constructor takes. Just above, visibility 8 (View.GONE) always hides
        // the premium icon for gradient rows.
        GradientDrawable gradientDrawable = new GradientDrawable(gradientBgModel.getOrientation(), ThemeUtils.parseColors(gradientBgModel.getArrayList()));
        gradientDrawable.mutate();
        // Type 0 is GradientDrawable.LINEAR_GRADIENT, so the model's orientation sets the
        // direction of the blend.
        gradientDrawable.setGradientType(0);
        ((ShapeableImageView) gradientViewHolder.binding.image).setImageDrawable(gradientDrawable);
        // Both widths are set explicitly because reused holders would otherwise keep a previous
        // row's outline.
        if (this.selectedPosition == i) {
            ((ShapeableImageView) gradientViewHolder.binding.image).setStrokeWidth(this.strokeWidth);
        } else {
            ((ShapeableImageView) gradientViewHolder.binding.image).setStrokeWidth(0.0f);
        }
        // The listener goes on gradientViewHolder.a rather than on the image view. It carries this
        // adapter, the position and the model so that a click can move the selection.
        gradientViewHolder.itemView.setOnClickListener(new ItemClickListener3(this, i, gradientBgModel));
    }

    // Clears the selection; the argument is not used.
    public final void clearSelection(int i) {
        // Saving the old position first lets both it and -1 be passed to notifyItemChanged. Example: with
        // selection 4, the calls are notifyItemChanged(4) and then notifyItemChanged(-1).
        int i2 = this.selectedPosition;
        this.selectedPosition = -1;
        notifyItemChanged(i2);
        notifyItemChanged(this.selectedPosition);
    }
}

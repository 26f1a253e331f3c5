/*
 * Lists text-art categories by name. Each row's inner container opens through an
 * ItemClickListener3 built with this adapter, the category and its position. items and activity
 * are public fields that the caller fills before the list is shown, and activity provides the
 * inflater context. The row layout must contain both a container and a title view, otherwise view
 * creation throws a NullPointerException naming the missing id.
 */
package keyboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import layouts.ThemeHost;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.api.TalleTorCategoryItem;

public final class TalleTorCategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<TalleTorCategoryItem> items;
    public TalleTorCategoryActivity activity;
    public ThemeHost binding;

    public TalleTorCategoryAdapter() {
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalleTorCategoryViewHolder viewHolder = (TalleTorCategoryViewHolder) holder;
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        TalleTorCategoryItem item = (TalleTorCategoryItem) element;
        ThemeHost binding = viewHolder.binding;
        ((MaterialTextView) binding.title).setText(item.getCatName());
        // The click target is the inner container, not the row root, so padding outside the
        // container does not react.
        ItemClickListener3 listener = new ItemClickListener3(this, item, position);
        ((ConstraintLayout) binding.container).setOnClickListener(listener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(2131493001, parent, false);
        // i is updated before each lookup, so the message names whichever view was checked last
        // and found missing: the container first, then the title.
        int i = 2131296443;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296443);
        if (constraintLayout != null) {
            i = 2131297133;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297133);
            if (textView != null) {
                ConstraintLayout constraintLayout1 = (ConstraintLayout) inflate;
                // ThemeHost receives the root, the inner container and the title, in that order.
                ThemeHost binding = new ThemeHost(constraintLayout1, constraintLayout, textView);
                TalleTorCategoryViewHolder talleTorCategoryViewHolder = new TalleTorCategoryViewHolder(constraintLayout1);
                talleTorCategoryViewHolder.binding = binding;
                return talleTorCategoryViewHolder;
            } else {
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class TalleTorCategoryViewHolder extends RecyclerView.ViewHolder {
        public ThemeHost binding;

        public TalleTorCategoryViewHolder(View view) {
            super(view);
        }
    }
}

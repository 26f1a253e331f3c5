/*
 * Shows one row per CategoryItem in a RecyclerView. Each row loads the category thumbnail from the
 * API base URL plus the item's path, shows the category name, and opens the themes screen on tap
 * through CategoryItemClickListener kind 0. categories, activity and host are assigned from
 * outside and must be set before the list is laid out. host is read only at click time, to reach
 * the MainActivity.
 */
package keyboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.A5_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.listeners.CategorySelectListener;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.CategoryItem;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<CategoryItem> categories;
    public MainActivity activity;

    /**
     * Its target field must hold a MainActivity, because the click listener casts it when a row is
     * tapped.
     */
    public CategorySelectListener host;

    @Override
    public int getItemCount() {
        // A null categories list throws here, so assign it before attaching the adapter.
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Object obj = this.categories.get(position);
        X5.i.e("get(...)", obj);
        CategoryItem categoryItem = (CategoryItem) obj;
        Glide.with(this.activity).load(ApiInterface.Companion.getBaseUrl() + categoryItem.getCatThumbnail()).into((AppCompatImageView) viewHolder.binding.w);
        ((MaterialTextView) viewHolder.binding.x).setText(categoryItem.getCatName());
        ((ConstraintLayout) viewHolder.binding.u).setOnClickListener(new CategoryItemClickListener(this, categoryItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X5.i.f("parent", parent);
        // The row is inflated without attaching to parent, so RecyclerView can add it itself.
        View inflate = LayoutInflater.from(this.activity).inflate(2131492981, parent, false);
        // i tracks the id being looked up, so the error below names the first view that was not
        // found.
        int i = 2131296443;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296443);
        if (constraintLayout != null) {
            i = 2131296588;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296588);
            if (frameLayout != null) {
                i = 2131296669;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296669);
                if (appCompatImageView != null) {
                    i = 2131297100;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297100);
                    if (materialTextView != null) {
                        // The root layout and the four found views go into the binding;
                        // onBindViewHolder reads them back through its u, w and x fields.
                        A5_2 binding = new A5_2((ConstraintLayout) inflate, constraintLayout, frameLayout, appCompatImageView, materialTextView);
                        CategoryViewHolder viewHolder = new CategoryViewHolder(inflate);
                        viewHolder.binding = binding;
                        return viewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public A5_2 binding;

        public CategoryViewHolder(View view) {
            super(view);
        }
    }
}

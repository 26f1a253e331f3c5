/*
 * Binds a list of BackgroundCategoryItem entries to clickable rows that show each category's name,
 * and draws exactly one row as selected. A row counts as selected when selectedPosition equals the
 * position being bound. That row gets the bold typeface and a gradient on its title, and every
 * other row gets the regular typeface and a flat color. Each bind attaches a fresh
 * OptionClickListener built from the position, this adapter and the item, while the
 * OnCategoryClickListener given to the constructor is kept in listener.
 */
package keyboard.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.C4_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import gradient.GradientTextUtil;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.api.BackgroundCategoryItem;
import app.ads.nativecache.ThemeUtils;

public final class CategoryAdapter2 extends RecyclerView.Adapter {
    public final BaseActivity context;
    /**
     * Starts at the int default of 0, so the first category is drawn as selected until something
     * else writes this field.
     */
    public int selectedPosition;
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;
    public final OnCategoryClickListener listener;
    /**
     * Holds the caller's list reference, not a copy, so later edits to that list appear here once
     * the adapter is notified.
     */
    public final ArrayList<BackgroundCategoryItem> categories;

    public CategoryAdapter2(BaseActivity context, ArrayList categoryList, OnCategoryClickListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.context = context;
        this.categories = categoryList;
        this.listener = listener;
        // Both typefaces are loaded once here, so binding a row never reloads a font.
        this.regularTypeface = ResourcesCompat.getFont(context, 2131230724);
        this.boldTypeface = ResourcesCompat.getFont(context, 2131230721);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Object element = this.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        BackgroundCategoryItem bgCategoryItem = (BackgroundCategoryItem) element;
        // Only one row can match at a time, because the comparison is against a single stored
        // index.
        boolean isSelected = this.selectedPosition == position;
        C4_2 binding = viewHolder.binding;
        ((MaterialTextView) binding.v).setText(bgCategoryItem.getCatName());
        LinearLayout root = (LinearLayout) binding.u;
        root.setSelected(isSelected);
        Typeface selected = isSelected ? this.boldTypeface : this.regularTypeface;
        MaterialTextView categoryTitle = (MaterialTextView) binding.v;
        categoryTitle.setTypeface(selected);
        if (isSelected) {
            // The shader is reset in both branches because rows are recycled. A row that was
            // selected earlier still carries its gradient shader on the paint, and a shader
            // overrides the plain text color set in the else branch.
            categoryTitle.getPaint().setShader(null);
            GradientTextUtil.applyGradient(categoryTitle, ThemeUtils.getColorCompat(context, 2131034236), context.getColor(2131034235));
        } else {
            categoryTitle.getPaint().setShader(null);
            categoryTitle.setTextColor(ThemeUtils.getColorCompat(context, 2131034926));
        }
        // A new listener is built on every bind so it captures the position and item this row
        // holds now, not those of an earlier use of the recycled view.
        root.setOnClickListener(new OptionClickListener(position, 0, this, bgCategoryItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated with attachToRoot false because RecyclerView adds item views to the
        // parent itself.
        View inflate = LayoutInflater.from(context).inflate(2131492980, parent, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297100);
        // When the layout lacks the title view, creation fails at once with the resource name in
        // the message instead of failing later during binding.
        if (textView == null) {
            String resourceName = inflate.getResources().getResourceName(2131297100);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        C4_2 binding = new C4_2(linearLayout, linearLayout, textView);
        CategoryViewHolder viewHolder = new CategoryViewHolder(linearLayout);
        viewHolder.binding = binding;
        return viewHolder;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public C4_2 binding;

        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the index of the tapped row together with its category item.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int position, BackgroundCategoryItem category);
    }
}

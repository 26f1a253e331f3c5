/*
 * Shows theme categories as rows with a remotely loaded image, a title, and a container whose
 * selected state marks the current category. activity supplies the context for inflation, Glide
 * and colors, categories supplies the rows, and the two typefaces style selected and other rows. A
 * tap on a row's container goes to ItemClickListener2, which writes selectedPosition and notifies
 * the affected rows, so this adapter only reads that field while binding.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import client.SingleTextBinding;
import client.ThemeCategoryBinding;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.CategoryItem;

public final class ThemeCategoryAdapter extends RecyclerView.Adapter {

    public Typeface boldTypeface;
    public Typeface regularTypeface;
    /**
     * Defaults to 0, so the first category is drawn selected until ItemClickListener2 changes it.
     */
    public int selectedPosition;
    public ViewAllThemesActivity activity;
    public SingleTextBinding binding;
    public ArrayList<CategoryItem> categories;

    public ThemeCategoryAdapter() {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(activity).inflate(2131493007, parent, false);
        // i always holds the id under lookup, so the exception names the first view missing: the
        // image, then the container, then the title.
        int i = 2131296669;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296669);
        if (imageView != null) {
            i = 2131296738;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296738);
            if (linearLayout != null) {
                i = 2131297100;
                MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297100);
                if (textView != null) {
                    // The inflated root itself becomes both the binding's root and the holder's
                    // itemView.
                    LinearLayout textView1 = (LinearLayout) inflate;
                    ThemeCategoryBinding binding = new ThemeCategoryBinding(textView1, imageView, linearLayout, textView);
                    ThemeCategoryViewHolder viewHolder = new ThemeCategoryViewHolder(textView1);
                    viewHolder.binding = binding;
                    return viewHolder;
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeCategoryViewHolder viewHolder = (ThemeCategoryViewHolder) holder;
        Object element = this.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "get(...)");
        CategoryItem item = (CategoryItem) element;
        boolean isSelected = this.selectedPosition == position;
        Context context = this.activity;
        RequestManager manager = Glide.with(context);
        ApiInterface.Companion.getClass();
        // No separator is inserted between the base URL and item.getCatThumbnail(), so the value
        // must already be the rest of the path after the base.
        RequestBuilder<Drawable> request = manager.load(ApiInterface.Companion.getBaseUrl() + item.getCatThumbnail());
        ThemeCategoryBinding binding = viewHolder.binding;
        // A request is issued on every bind, so a recycled row always gets the image for the
        // category it now shows.
        request.into((AppCompatImageView) binding.image);
        ((MaterialTextView) binding.title).setText(item.getCatName());
        ((LinearLayout) binding.container).setSelected(isSelected);
        // The typeface and the text color both switch on the same flag, so a recycled row never
        // keeps the previous row's styling.
        Typeface selected = isSelected ? this.boldTypeface : this.regularTypeface;
        ((MaterialTextView) binding.title).setTypeface(selected);
        ((MaterialTextView) binding.title).setTextColor(context.getColor(isSelected ? 2131034926 : 2131034921));
        ((LinearLayout) binding.container).setOnClickListener(new ItemClickListener2(this, position, item));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    public static final class ThemeCategoryViewHolder extends RecyclerView.ViewHolder {
        public ThemeCategoryBinding binding;

        public ThemeCategoryViewHolder(View view) {
            super(view);
        }
    }
}

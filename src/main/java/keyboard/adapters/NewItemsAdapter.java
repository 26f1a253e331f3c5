/*
 * Shows AlldataItem templates as image tiles. Each tile loads the item's trending thumbnail from
 * the API base URL with a placeholder, shows a premium icon unless unlocked is set, and passes
 * taps with item and position to the ThemeItemClickListener through ItemClickListener kind 0. The
 * list and listener are fixed at construction. The list is kept by reference, so getItemCount
 * follows the caller's list.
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
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import views.ImageItemViews;

public final class NewItemsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<AlldataItem> items;
    public final ThemeItemClickListener listener;
    /**
     * When true, premium icons are hidden on tiles bound after the change.
     */
    public boolean unlocked;

    /**
     * listener must be non-null for taps to work, since ItemClickListener calls it directly.
     */
    public NewItemsAdapter(Context context, ArrayList<AlldataItem> arrayList, ThemeItemClickListener themeItemClickListener) {
        X5.i.f("context", context);
        X5.i.f("mostDownloadedItems", arrayList);

        this.context = context;
        this.items = arrayList;
        this.listener = themeItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MostDownloadedViewHolder mostDownloadedViewHolder = (MostDownloadedViewHolder) holder;

        Object obj = this.items.get(position);
        X5.i.e("get(...)", obj);
        AlldataItem alldataItem = (AlldataItem) obj;
        ((RequestBuilder) Glide.with(this.context).load(ApiInterface.Companion.getBaseUrl() + alldataItem.getTemplateTrendingThumbUrl()).placeholder(2131165764)).into((ShapeableImageView) mostDownloadedViewHolder.binding.imageView);

        ((AppCompatImageView) mostDownloadedViewHolder.binding.iconView).setVisibility((this.unlocked ? false : alldataItem.isTemplatePremium()) ? 0 : 8);
        ((ShapeableImageView) mostDownloadedViewHolder.binding.imageView).setOnClickListener(new ItemClickListener(this, alldataItem, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X5.i.f("parent", parent);
        // The tile is inflated without attaching to parent, so RecyclerView can add it itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131492987, parent, false);
        // i tracks the id being looked up, so the error below names the first view that was not
        // found.
        int i = 2131296667;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296667);

        if (appCompatImageView != null) {
            i = 2131296669;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131296669);
            if (shapeableImageView != null) {

                ImageItemViews binding = new ImageItemViews((ConstraintLayout) inflate, appCompatImageView, shapeableImageView, 13);
                MostDownloadedViewHolder mostDownloadedViewHolder = new MostDownloadedViewHolder(inflate);
                mostDownloadedViewHolder.binding = binding;
                return mostDownloadedViewHolder;
            }
        }
        // Reached only when the icon or image view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Receives the tapped item and the adapter position captured when the tile was bound.
     */
    public interface ThemeItemClickListener {
        void onItemClick(AlldataItem item, int position);
    }

    public static final class MostDownloadedViewHolder extends RecyclerView.ViewHolder {
        public ImageItemViews binding;

        public MostDownloadedViewHolder(View view) {
            super(view);
        }
    }

}

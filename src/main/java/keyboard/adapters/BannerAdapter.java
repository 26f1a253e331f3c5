/*
 * Shows trending theme thumbnails for a ThemeHost. onCreateViewHolder inflates the row layout, checks that the
 * premium icon, thumbnail and PercentageView all exist, and builds an ItemBannerBinding. onBindViewHolder loads the
 * thumbnail from the API base URL plus getTemplateTrendingThumbUrl, sets the premium badge from
 * isLocked and isTemplatePremium, and hands clicks to ThemeClickListener, which reads host. All
 * four fields are public with no constructor, so they must be set before use.
 */
package keyboard.adapters;

import app.bindings.ItemBannerBinding;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.hosts.ThemeHost;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.view.coverflow.PercentageView;

public final class BannerAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<AlldataItem> themes;
    public ThemeHost host;
    /**
     * Setting this to true hides every badge: !isLocked is false, so the outer negation yields
     * true and visibility becomes 8. When it is false, a premium item shows the badge (0) and a
     * free item hides it.
     */
    public boolean isLocked;

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ItemBannerBinding binding;

        public ThemeViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        return this.themes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        X5.i.f("parent", viewGroup);
        View inflate = LayoutInflater.from(this.context).inflate(2131492985, viewGroup, false);
        // i2 is updated before each check, so when a view is missing the exception names the first
        // absent id, in the order premium icon, thumbnail, progress view.
        int i2 = R.id.ivPremiumHome;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPremiumHome);
        if (appCompatImageView != null) {
            i2 = R.id.themeItemImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.themeItemImage);
            if (shapeableImageView != null) {
                i2 = R.id.themeItemProgressbar2;
                PercentageView percentageView = (PercentageView) ViewBindings.findChildViewById(inflate, R.id.themeItemProgressbar2);
                if (percentageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // Only the root, the icon and the thumbnail are passed to ItemBannerBinding; the
                    // PercentageView is checked for presence but not kept.
                    ItemBannerBinding itemBinding = new ItemBannerBinding(constraintLayout, appCompatImageView, shapeableImageView);
                    ThemeViewHolder themeViewHolder = new ThemeViewHolder(constraintLayout);
                    themeViewHolder.binding = itemBinding;
                    return themeViewHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) b;
        Object obj = this.themes.get(i);
        X5.i.e("get(...)", obj);
        AlldataItem alldataItem = (AlldataItem) obj;
        RequestManager d = Glide.with(this.context);
        // The thumbnail address is the base URL joined directly to getTemplateTrendingThumbUrl,
        // with no separator added.
        ApiInterface.Companion companion = ApiInterface.Companion;
        ((RequestBuilder<Drawable>) d.load(companion.getBaseUrl() + alldataItem.getTemplateTrendingThumbUrl()).placeholder(2131165519)).into(themeViewHolder.binding.themeItemImage);
        // The premium badge shows only for premium items while the flag is not set.
        themeViewHolder.binding.ivPremiumHome.setVisibility(!(!this.isLocked && alldataItem.isTemplatePremium()) ? 8 : 0);
        themeViewHolder.binding.themeItemImage.setOnClickListener(new ThemeClickListener(this, alldataItem, i));
    }
}

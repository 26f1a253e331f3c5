/*
 * Shows one image per entry in paths, loaded from the app's assets, and gives each image a
 * MenuClickListener carrying its position. Because the position decides the action, the order of
 * paths must match the order MenuClickListener expects. context, paths and host must be set before
 * binding; host is only passed on to the click listener.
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
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.Cs;

import holder.ActivityHolder;
import multimedia.custom.keyboard.view.coverflow.PercentageView;

public final class ShortcutAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> paths;
    /**
     * Not read here; MenuClickListener reads it at click time.
     */
    public Cs host;

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        AssetImageViewHolder assetImageViewHolder = (AssetImageViewHolder) holder;
        Object obj = this.paths.get(i);
        X5.i.e("get(...)", obj);
        Glide.with(this.context).load("file:///android_asset/".concat((String) obj)).into((AppCompatImageView) assetImageViewHolder.binding.imageView);
        ((AppCompatImageView) assetImageViewHolder.binding.imageView).setOnClickListener(new MenuClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X5.i.f("parent", parent);
        View inflate = LayoutInflater.from(this.context).inflate(2131492986, parent, false);
        // i tracks the id being looked up, so the error below names the missing view.
        int i = 2131296675;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296675);
        if (appCompatImageView != null) {
            i = 2131296878;
            // This second view is only checked for presence; the holder does not keep it.
            if (((PercentageView) ViewBindings.findChildViewById(inflate, 2131296878)) != null) {
                ActivityHolder activityHolder = new ActivityHolder((ConstraintLayout) inflate, appCompatImageView);
                AssetImageViewHolder assetImageViewHolder = new AssetImageViewHolder(inflate);
                assetImageViewHolder.binding = activityHolder;
                return assetImageViewHolder;
            }
        }
        // Reached only when a required view was not found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static final class AssetImageViewHolder extends RecyclerView.ViewHolder {
        public ActivityHolder binding;

        public AssetImageViewHolder(View view) {
            super(view);
        }
    }
}

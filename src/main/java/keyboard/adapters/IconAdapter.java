/*
 * Shows a strip of icons from a list of drawable resource ids, one per row. The icon at
 * selectedIndex is tinted selectedTint on a selectedBackgroundColor background, and the rest are
 * tinted unselectedTint on a transparent background. A tap runs SelectIndexClickListener, which
 * changes selectedIndex, rebinds the old and new rows so these colors move, and calls
 * host.selectTab. onCreateViewHolder requires both iconImageView and rootLayout in item_icon and
 * keeps them in an IconItemBinding.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.registry.IconItemBinding;
import app.ads.nativecache.ThemeUtils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.TabSwitcher;

public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {

    public Context                context;
    public ArrayList<Integer> iconResIds;
    public TabSwitcher      host;

    public int selectedTint;
    public int unselectedTint;
    public int selectedBackgroundColor;
    public int selectedIndex;

    public IconAdapter(Context context, ArrayList<Integer> iconResIds, TabSwitcher host) {
        this.context = context;
        this.iconResIds = iconResIds;
        this.host = host;
    }

    @Override
    public int getItemCount () {
        return iconResIds.size();
    }

    @Override public void onBindViewHolder ( IconViewHolder holder , int position ) {
        // Unboxing the Integer throws if the list holds a null entry.
        int iconResId = iconResIds.get(position);
        IconItemBinding binding = holder.binding;
        ((ImageView) binding.iconImage).setImageResource(iconResId);

        ThemeUtils.tintImageView((ImageView) binding.iconImage, selectedIndex == position ? selectedTint : unselectedTint);

        // Transparent is set explicitly because a recycled row may still carry the selected
        // background.
        int     backgroundColor = selectedIndex == position ? selectedBackgroundColor : Color.TRANSPARENT;
        RelativeLayout rootView        = (RelativeLayout) binding.rootLayout;
        rootView.setBackgroundColor(backgroundColor);
        rootView.setOnClickListener(new SelectIndexClickListener(this, position));
    }

    @Override public IconAdapter.IconViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from( context ).inflate(R.layout.item_icon, parent, false);

        // id names the lookup in progress, so a missing rootLayout is reported by its own name
        // rather than as iconImageView.
        int         id = R.id.iconImageView;
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById( view , R.id.iconImageView);
        if (iconImageView != null) {
            id = R.id.rootLayout;
            RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rootLayout);
            if (rootLayout != null) {
                RelativeLayout rootView  = (RelativeLayout) view;
                IconItemBinding binding   = new IconItemBinding(
                        rootView, iconImageView, rootLayout);
                IconViewHolder holder = new IconViewHolder(rootView);
                holder.binding = binding;
                return holder;
            }
        }
        String resourceName = view
                .getResources()
                .getResourceName( id );

        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public IconItemBinding binding;

        public IconViewHolder ( View view ) {
            super(view);
        }
    }
}

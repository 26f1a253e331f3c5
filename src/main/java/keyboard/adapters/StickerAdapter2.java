/*
 * Shows one row per sticker category in a RecyclerView, loading each category's image with Glide
 * and marking the row whose index equals selectedPosition with a tinted indicator icon. There is
 * no constructor, so the caller fills the public fields directly; categories starts empty until
 * the stickers are loaded. onCreateViewHolder inflates item_sticker2
 * and keeps its views in a TaggedHolder. onBindViewHolder reads them back as first, second and
 * third and attaches a new StickerCategoryClickListener holding that row's position and item.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import app.holder.TaggedHolder;
import app.ads.nativecache.ThemeUtils;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.model.StickerCategoryModel;
import multimedia.custom.keyboard.view.TabPageOwner;

public final class StickerAdapter2 extends RecyclerView.Adapter<StickerAdapter2.StickerViewHolder> {

    public TabPageOwner host;
    public Context                     context;
    public ArrayList<StickerCategoryModel> categories = new ArrayList<>();

    public int selectedPosition;
    public int tintColor;

    public StickerAdapter2(Context context, TabPageOwner host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public int getItemCount () {
        return categories.size();
    }

    @Override
    public void onBindViewHolder ( StickerViewHolder holder , int position ) {
        StickerCategoryModel item = categories.get(position);
        Glide.with(context).load( item.getFile() )
                .into( (ImageView) holder.views.second );

        AppCompatImageView selectedIcon = (AppCompatImageView) holder.views.first;
        // INVISIBLE rather than GONE keeps the indicator's space, so rows don't change size when
        // the selection moves. With selectedPosition 2, only the third row shows it.
        selectedIcon.setVisibility( selectedPosition == position ? View.VISIBLE : View.INVISIBLE );

        // The tint is reapplied on every bind, so a changed tintColor appears on rows as they are
        // rebound.
        ThemeUtils.tintImageView( selectedIcon, tintColor );

        ((RelativeLayout) holder.views.third).setOnClickListener(new StickerCategoryClickListener(this,position,item));
    }

    @Override
    public StickerAdapter2.StickerViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from( context ).inflate(R.layout.item_sticker2, parent, false);

        // id always names the lookup that ran last, so the exception below reports the first
        // missing view. If btnIcon is found but ivIcon isn't, the message names ivIcon.
        int id = R.id.btnIcon;
        AppCompatImageView btnIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnIcon);
        if ( btnIcon != null ) {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
            if ( ivIcon != null ) {
                // The inflated root itself must be a RelativeLayout, or this cast throws.
                RelativeLayout             holderRootSticker = (RelativeLayout) view;
                StickerViewHolder holder            = new StickerViewHolder(holderRootSticker);
                holder.views = new TaggedHolder(holderRootSticker,btnIcon,ivIcon,holderRootSticker,9);
                return holder;
            }
        }

        String resourceName = view.getResources().getResourceName( id );
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {
        public TaggedHolder views;
        public StickerViewHolder ( View view) {
            super(view);
        }
    }
}

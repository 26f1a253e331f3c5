/*
 * Lists touch sounds as selectable tiles, with two fixed first tiles and Glide-fetched thumbnails
 * for the rest. Position 0 shows the sound-off icon and position 1 the play icon. Other positions
 * clear that icon and load the base URL plus the item's thumbnail path. Premium items get their
 * lock views unless showLocked is set, and the tile at selectedPosition gets a stroke.
 * setSelectedPosition moves that stroke by rebinding the old and new tiles, and taps go to
 * OptionClickListener.
 */
package keyboard.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.Vu;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.TouchSoundItem;

public final class TouchSoundAdapter extends RecyclerView.Adapter<TouchSoundAdapter.TouchSoundViewHolder> {
    public final TouchSoundSelectedListener selectionListener;
    public final ArrayList<TouchSoundItem> soundList;
    public final BaseActivity context;
    /**
     * Stroke width in pixels for the selected tile, read once from the _11font dimension at
     * construction.
     */
    public final float strokeWidth;

    /**
     * When true, the lock views stay hidden on every item; when false they appear only on premium
     * items.
     */
    public boolean showLocked = false;
    public int selectedPosition = 0;

    public interface TouchSoundSelectedListener {
        void onSelected(TouchSoundItem item, int position);
    }

    public TouchSoundAdapter(BaseActivity context, ArrayList keyEffectList, TouchSoundSelectedListener selectionListener) {
        this.context = context;
        this.soundList = keyEffectList;
        this.selectionListener = selectionListener;
        this.strokeWidth = context.getResources().getDimension(R.dimen._11font);
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    @Override
    public void onBindViewHolder(TouchSoundViewHolder holder, int position) {
        TouchSoundItem item = soundList.get(position);
        TouchSoundItem soundItem = item;

        Vu binding = holder.binding;
        // Each branch resets the image it doesn't use, so a recycled holder doesn't keep a picture
        // set during an earlier bind.
        if (position != 0) {
            if (position != 1) {
                ((ShapeableImageView) binding.u).setImageResource(0);
                RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) Glide.with(context)
                        .load(ApiInterface.Companion.getBaseUrl() + soundItem.getThumbnail())
                        .placeholder(R.drawable.ripple_effect_fresh);
                requestBuilder.into((ShapeableImageView) binding.v);
            } else {
                ((ShapeableImageView) binding.v).setImageResource(0);
                ((ShapeableImageView) binding.u).setImageResource(R.drawable.ic_sound_play);
            }
        } else {
            ((ShapeableImageView) binding.v).setImageResource(0);
            ((ShapeableImageView) binding.u).setImageResource(R.drawable.ic_sound_off);
        }
        ((ShapeableImageView) binding.w).setVisibility((showLocked ? false : soundItem.isPremium()) ? View.VISIBLE : View.GONE);
        ((ShapeableImageView) binding.x).setVisibility(!(showLocked ? false : soundItem.isPremium()) ? View.GONE : View.VISIBLE);
        // Only the selected tile gets a stroke. The others are set to 0 explicitly so a recycled
        // holder that was selected loses its outline.
        if (selectedPosition == position) {
            ((ShapeableImageView) binding.v).setStrokeWidth(strokeWidth);
        } else {
            ((ShapeableImageView) binding.v).setStrokeWidth(0f);
        }
        ((ShapeableImageView) binding.v).setOnClickListener(new OptionClickListener(position, 1, this, soundItem));
    }

    @Override
    public TouchSoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.five_type_laytout_file, parent, false);
        // id tracks the lookup in progress so the exception reports the first missing child. With
        // editSound and itemSound present but imgLock absent, the message names imgLock.
        int id = R.id.editSound;
        ShapeableImageView editSound = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.editSound);
        if (editSound != null) {
            id = R.id.itemSound;
            ShapeableImageView itemSound = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.itemSound);
            if (itemSound != null) {
                id = R.id.imgLock;
                ShapeableImageView imgLock = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgLock);
                if (imgLock != null) {
                    id = R.id.volumeUpImg;
                    ShapeableImageView volumeUpImg = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.volumeUpImg);
                    if (volumeUpImg != null) {
                        // All four children must exist before the binding is built; any null
                        // lookup skips to the exception below.
                        Vu binding = new Vu((ConstraintLayout) view, editSound, itemSound, imgLock, volumeUpImg);
                        TouchSoundViewHolder holder = new TouchSoundViewHolder(view);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both the old and the new index are notified so the stroke moves. From 2 to 5, tile 2 rebinds
     * with width 0 and tile 5 with strokeWidth. Calling it with the current index just rebinds
     * that tile twice.
     */
    public final void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    public static final class TouchSoundViewHolder extends RecyclerView.ViewHolder {
        public Vu binding;

        public TouchSoundViewHolder(View view) {
            super(view);
        }
    }
}

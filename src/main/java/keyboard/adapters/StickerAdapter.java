/*
 * Shows every sticker of one StickerItem. The row count comes from the item's count string, and
 * each row loads its image by position from the item's sticker folder. activity and sticker are
 * public fields set after construction, and both must be assigned before the list is attached. On
 * every bind the view in binding.w is made invisible and the image is loaded into binding.u.
 */
package keyboard.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.gw;
import com.google.android.material.imageview.ShapeableImageView;

import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.StickerItem;

public final class StickerAdapter extends RecyclerView.Adapter {

    public StickerListActivity activity;

    public StickerItem sticker;

    public StickerAdapter() {

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // getCount must return a decimal integer string: "12" gives 12 rows, while an empty or
        // non-numeric value makes parseInt throw a NumberFormatException on every count query.
        return Integer.parseInt(this.sticker.getCount());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPreviewViewHolder previewViewHolder = (StickerPreviewViewHolder) holder;

        gw binding = previewViewHolder.binding;
        ShapeableImageView adIndicator = (ShapeableImageView) binding.w;
        // 4 (INVISIBLE) hides the view but keeps its space, and it is set again on every bind.
        adIndicator.setVisibility(4);

        RequestManager requestManager = Glide.with(this.activity);

        // Sticker images are numbered by position inside the sticker's folder
        RequestBuilder<Drawable> requestBuilder = requestManager.load(ApiInterface.Companion.getBaseUrl() + this.sticker.getStickerPath() + "/" + position + ".webp");
        // Example: with a count of "3", the tiles load 0.webp, 1.webp and 2.webp from the base
        // URL, then the sticker path, then a slash.
        AppCompatImageView imageView = (AppCompatImageView) binding.u;
        requestBuilder.into(imageView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);

        gw inflate = gw.b(inflater, parent);
        StickerPreviewViewHolder stickerViewHolder = new StickerPreviewViewHolder((ConstraintLayout) inflate.v);
        stickerViewHolder.binding = inflate;

        return stickerViewHolder;
    }

    public static final class StickerPreviewViewHolder extends RecyclerView.ViewHolder {

        public gw binding;

        public StickerPreviewViewHolder(View rootView) {
            super(rootView);
        }
    }
}

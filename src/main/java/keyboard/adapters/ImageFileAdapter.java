/*
 * Lists image files in a RecyclerView, one row per file. Each row gets a ripple background built
 * from backgroundColor and rippleColor, the file loaded by Glide, and a click listener that sends
 * the file to the keyboard as a content URI. The caller assigns the fields: files starts empty
 * until the stickers are loaded, and host is read only when a row is tapped.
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
import com.google.android.gms.internal.ads.gw;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.nativecache.ThemeUtils;

import java.io.File;
import java.util.ArrayList;

import multimedia.custom.keyboard.view.KeyboardViewRef;

public final class ImageFileAdapter extends RecyclerView.Adapter<ImageFileAdapter.ImageFileViewHolder> {

    public Context context;
    public ArrayList<File> files = new ArrayList<>();
    public KeyboardViewRef host;

    public int rippleColor;
    public int backgroundColor;

    public ImageFileAdapter(Context context, KeyboardViewRef host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public int getItemCount () {
        return files.size();
    }

    @Override
    public void onBindViewHolder ( ImageFileViewHolder holder , int position ) {
        File file = files.get(position);
        ShapeableImageView views = (ShapeableImageView) holder.binding.w;

        // A new drawable is built on every bind, so each row has its own ripple state.
        views.setBackgroundDrawable(ThemeUtils.createRippleDrawable(backgroundColor, rippleColor));

        Glide.with(context).load( file ).into( (AppCompatImageView) holder.binding.u );


        // The listener captures this file, so a recycled row sends the file it currently shows.
        views.setOnClickListener(new ShareOrRateClickListener(this,file,position));
    }

    @Override
    public ImageFileAdapter.ImageFileViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        gw binding = gw.b( LayoutInflater.from( context ), parent);

        ImageFileViewHolder holder = new ImageFileViewHolder( (ConstraintLayout) binding.v);

        holder.binding = binding;

        return holder;
    }

    public static final class ImageFileViewHolder extends RecyclerView.ViewHolder {
        public gw binding;
        public ImageFileViewHolder ( View view ) {
            super(view);
        }
    }
}

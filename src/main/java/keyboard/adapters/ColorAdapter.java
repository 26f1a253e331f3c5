/*
 * Shows each TalleTorEntity's text art in a caption over a ripple background; tapping the
 * background inserts that text through ColorItemClickListener. The list and colors come from
 * public fields set by the caller: textColor for the caption, and normalColor with pressedColor
 * for the ripple. onCreateViewHolder inflates item_color, checks that both required child views
 * exist and wraps them in a C4_2 binding kept on the holder, which onBindViewHolder reads back.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.talletor.db.TalleTorEntity;
import app.ads.nativecache.ThemeUtils;

import com.google.android.gms.internal.ads.C4_2;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.KeyboardViewOwner;

public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    public Context                        context;
    public KeyboardViewOwner        host;
    public ArrayList<TalleTorEntity> colors = new ArrayList<>();

    public int textColor;
    public int normalColor;
    public int pressedColor;

    public ColorAdapter(Context context, KeyboardViewOwner host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public int getItemCount () {
        return colors.size();
    }

    @Override
    public void onBindViewHolder ( ColorViewHolder holder , int position ) {
        TalleTorEntity entity = colors.get(position);
        C4_2 views = holder.binding;
        ((MaterialTextView) views.v).setText(entity.talleTor);
        ((MaterialTextView) views.v).setTextColor(textColor);

        // The drawable is built on every bind, so a change to normalColor or pressedColor affects
        // rows as they are rebound.
        RippleDrawable colorDrawable = ThemeUtils.createRippleDrawable(normalColor, pressedColor);
        ShapeableImageView background = (ShapeableImageView) views.u;
        background.setBackgroundDrawable(colorDrawable);

        // A new listener is attached on every bind, so a recycled row sends the entity it now
        // shows.
        background.setOnClickListener(new ColorItemClickListener(this,entity,position));
    }

    @Override
    public ColorAdapter.ColorViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);

        // id tracks the lookup currently being tried, so the thrown message names the first absent
        // view. If backgroundImageView exists but captionTextView doesn't, the message names
        // captionTextView.
        int id = R.id.backgroundImageView;
        ShapeableImageView backgroundImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.backgroundImageView);
        if ( backgroundImageView != null ) {
            id = R.id.captionTextView;
            MaterialTextView captionTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.captionTextView);
            if ( captionTextView != null ) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout    rootView  = (ConstraintLayout) view;
                C4_2 binding   = new C4_2(rootView, backgroundImageView, captionTextView);
                ColorViewHolder     holder    = new ColorViewHolder(rootView);
                holder.binding = binding;
                return holder;
            }
        }

        String resourceName = view.getResources().getResourceName( id );
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        public C4_2 binding;

        public ColorViewHolder ( View view ) {
            super(view);
        }
    }
}

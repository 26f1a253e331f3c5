/*
 * Lists text styles by title for the keyboard's font picker, drawing the selected row with its own
 * text color and ripple background. Colors, corner radius, context, items and host are public
 * fields filled in after the no-argument constructor, and all must be set before binding, since
 * every bind reads them. FontClickListener changes selectedPosition and reaches the keyboard view
 * through host to apply the style.
 */
package keyboard.adapters;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.ads.nativecache.ThemeUtils;
import app.talletor.db.TextStyleEntity;
import app.holder.TaggedHolder;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.KeyboardViewHolder;

public final class FontAdapter2 extends RecyclerView.Adapter {

    public KeyboardViewHolder host;

    public Context context;

    public ArrayList<TextStyleEntity> items = new ArrayList<>();

    /**
     * Color value used as the ripple base for unselected rows; selectedBackground does the same
     * for the selected row.
     */
    public int normalBackground;
    public int normalTextColor;
    public int selectedBackground;

    public int selectedTextColor;
    /**
     * Passed with the chosen background color to ThemeUtils.createRippleDrawable on every bind.
     */
    public int cornerRadius;

    /**
     * Index of the highlighted row; FontClickListener updates it and notifies both affected rows.
     */
    public int selectedPosition;

    public FontAdapter2() {

    }

    public FontAdapter2(Context context, KeyboardViewHolder host) {
        this.context = context;
        this.host = host;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        Object obj = this.items.get(position);
        TextStyleEntity textStyleEntity = (TextStyleEntity) obj;

        TaggedHolder viewTriple = fontViewHolder.binding;
        ((MaterialTextView) viewTriple.third).setText(textStyleEntity.title);

        // Three things follow the selection and must stay in step: the text view's selected state,
        // its text color and the background color.
        boolean isSelected = this.selectedPosition == position;
        MaterialTextView materialTextView = (MaterialTextView) viewTriple.third;
        materialTextView.setSelected(isSelected);

        if (this.selectedPosition == position) {
            materialTextView.setTextColor(this.selectedTextColor);
        } else {
            materialTextView.setTextColor(this.normalTextColor);
        }

        int background = this.selectedPosition == position ? this.selectedBackground : this.normalBackground;
        int n = this.cornerRadius;

        // A ripple drawable is built on every bind from the chosen color and the corner radius,
        // then set as the image view's background.
        RippleDrawable drawable = ThemeUtils.createRippleDrawable(background, n);
        ((ShapeableImageView) viewTriple.second).setBackgroundDrawable(drawable);

        FontClickListener clickListener = new FontClickListener(this, position, textStyleEntity);
        // Only the title text view receives taps.
        materialTextView.setOnClickListener(clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View inflate = inflater.inflate(R.layout.item_font, parent, false);

        // If font_image or tvFonts is missing, a NullPointerException naming that id is thrown
        // when the holder is created.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.font_image);
        if (shapeableImageView != null) {
            MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvFonts);
            if (titleTextView != null) {
                RelativeLayout rootLayout = (RelativeLayout) inflate;
                TaggedHolder binding = new TaggedHolder(rootLayout, shapeableImageView, titleTextView, 14);
                FontViewHolder fontViewHolder = new FontViewHolder(rootLayout);
                fontViewHolder.binding = binding;

                return fontViewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvFonts)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.font_image)));
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {

        public TaggedHolder binding;

        public FontViewHolder(View rootView) {
            super(rootView);
        }
    }
}

/*
 * Renders text-art categories as a row of tabs, each with its name in a MaterialTextView and a
 * ripple background on an icon view. The tab at selectedPosition is marked selected and uses
 * selectedTextColor and selectedRippleColor, while the others use the normal colors; rippleColor
 * is the second ripple color for every tab. Taps on the icon view go to a MultiTypeClickListener
 * built from the position, the value 1, this adapter and the category. host and selectedPosition
 * are public and set from outside.
 */
package keyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.talletor.db.TalleTorCategoryEntity;
import ui.TextItemBinding;
import app.ads.nativecache.ThemeUtils;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.TabBinder;

public final class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> {

    public Context context;

    public TabBinder host;
    public ArrayList<TalleTorCategoryEntity> items = new ArrayList<>();

    public int normalTextColor;
    public int selectedTextColor;

    public int rippleColor;
    public int selectedRippleColor;
    public int normalRippleColor;

    public int selectedPosition;

    public TextAdapter(Context context, TabBinder host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public int getItemCount () {
        return items.size();
    }

    @Override
    public void onBindViewHolder ( TextViewHolder holder , int position ) {
        // With selectedPosition 0, the row at position 3 gets normalTextColor and a ripple of
        // normalRippleColor with rippleColor, while row 0 gets the selected colors. setSelected is
        // also applied to the text view, so selected state drawables follow the same index.
        TalleTorCategoryEntity item = items.get(position);

        TextItemBinding binding = holder.binding;
        ((MaterialTextView) binding.textView).setText(item.name);
        ((MaterialTextView) binding.textView).setSelected(selectedPosition == position);
        ((MaterialTextView) binding.textView).setTextColor(selectedPosition == position ? selectedTextColor : normalTextColor);
        ((ShapeableImageView) binding.iconImage).setBackgroundDrawable(
                ThemeUtils.createRippleDrawable(
                        selectedPosition == position ? selectedRippleColor : normalRippleColor,
                        rippleColor
                )
        );

        ((ShapeableImageView) holder.binding.iconImage).setOnClickListener(new MultiTypeClickListener(position,1,this,item));
    }

    @Override
    public TextAdapter.TextViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);

            // id follows the current lookup, so the exception names the first view missing from
            // item_text, checking icon_image_view before text_view.
            int                  id = R.id.icon_image_view;
                ShapeableImageView icon_image_view = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.icon_image_view);
            if ( icon_image_view != null ) {
                id = R.id.text_view;
                MaterialTextView text_view = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_view);
                if ( text_view != null ) {
                    // Only a RelativeLayout root passes this cast.
                    RelativeLayout    rootView  = (RelativeLayout) view;
                    TextItemBinding binding   = new TextItemBinding(rootView, icon_image_view, text_view);
                    TextViewHolder    holder    = new TextViewHolder(rootView);
                    holder.binding = binding;
                    return holder;
                }
            }

        String resourceName = view.getResources().getResourceName( id );
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        public TextItemBinding binding;

        public TextViewHolder ( View view ) {
            super(view);
        }
    }
}

/*
 * Lists language choices as radio-style rows, each showing the item's title. A row counts as
 * selected when its RadioItem id equals selectedId; that row gets the selected state,
 * selectedTypeface and the bar_selected background, and every other row gets normalTypeface and
 * bar_unselected. The whole row is clickable through a CategoryItemClickListener built from the
 * position, the value 1, this adapter and the item. Views are inflated with the activity as
 * context, so activity must be set before the first row is created.
 */
package keyboard.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTextBinding;
import callback.ItemCallback;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.model.RadioItem;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    public LanguageActivity           activity;
    public ArrayList<RadioItem> items;

    public int selectedId;

    public Typeface normalTypeface;
    public Typeface selectedTypeface;

    public ItemCallback selectionListener;

    @Override
    public int getItemCount () {
        return items.size();
    }

    @Override
    public void onBindViewHolder ( LanguageViewHolder holder , int position ) {
        RadioItem item = items.get(position);
        ItemTextBinding binding = holder.binding;
        binding.captionText.setText(item.getTitle());

        // Selection follows the id, not the index. With selectedId 5, whichever row holds the item
        // with id 5 is highlighted, even after the list is reordered.
        boolean matched = item.getId() == selectedId;
        holder.itemView.setSelected(matched);
        Typeface typeface = matched ? selectedTypeface : normalTypeface;

        binding.captionText.setTypeface(typeface);
        int background = matched ? R.drawable.bar_selected : R.drawable.bar_unselected;
        binding.contentLayout.setBackgroundResource(background);
        holder.itemView.setOnClickListener(new CategoryItemClickListener(position,1,this,item));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder ( ViewGroup parent , int viewType ) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false);

        // id is updated before each lookup, so the exception names content_layout or caption_text,
        // whichever was missing first.
        int                  id = R.id.content_layout;
        LinearLayout content_layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if ( content_layout != null ) {
            id = R.id.caption_text;
                        MaterialTextView caption_text = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.caption_text);
            if ( caption_text != null ) {
                // The root of item_language must be a LinearLayout for this cast.
                LinearLayout    linearLayout    = (LinearLayout) view;
                ItemTextBinding binding   = new ItemTextBinding(linearLayout, content_layout, caption_text);
                LanguageViewHolder     holder    = new LanguageViewHolder(linearLayout);
                holder.binding = binding;
                return holder;
            }
        }

        String resourceName = view.getResources().getResourceName( id );
        throw new NullPointerException("Missing required view with ID: " .concat(resourceName));
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ItemTextBinding binding;

        public LanguageViewHolder ( View view ) {
            super(view);
        }
    }
}

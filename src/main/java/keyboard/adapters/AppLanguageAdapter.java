/*
 * Lists app languages with a single selected row, which is tracked in the public selectedIndex and
 * moved by the MultiTypeClickListener attached with type 0. Each bind sets the caption text and
 * picks the bold or regular typeface. It paints the selected caption with a purple gradient and
 * the others with a flat color, and marks the row's content layout as selected. The fields are
 * assigned after construction: activity, languages and both typefaces must be set before the list
 * is shown, and selectedIndex must already point to the starting row.
 */
package keyboard.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.ads.nativecache.ThemeUtils;
import app.binding.ItemTextBinding;
import app.listeners.CategorySelectListener;
import gradient.GradientTextUtil;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.model.LanguageModel;

public final class AppLanguageAdapter extends RecyclerView.Adapter {

    public AppLanguageActivity activity;

    public ArrayList<LanguageModel> languages;

    public CategorySelectListener host;

    /**
     * Index into languages of the highlighted row; the click listener updates it and notifies the
     * old and new positions.
     */
    public int selectedIndex;

    public Typeface regularFont;

    public Typeface boldFont;

    public AppLanguageAdapter() {

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.languages.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isSelected;

        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;

        ArrayList<LanguageModel> list = this.languages;
        Object obj = list.get(position);

        LanguageModel languageModel = (LanguageModel) obj;
        if (this.selectedIndex == position) {
            isSelected = true;
        } else {
            isSelected = false;
        }

        ItemTextBinding itemTextBinding = languageViewHolder.binding;
        itemTextBinding.captionText.setText(languageModel.getLanguageName());

        Typeface typeface = isSelected ? this.boldFont : this.regularFont;
        TextView captionText = itemTextBinding.captionText;
        captionText.setTypeface(typeface);

        AppLanguageActivity context = this.activity;
        // The shader is cleared in both branches because a recycled holder may still carry the
        // gradient shader from a selected row; without this, a plain row would keep drawing the
        // gradient.
        if (isSelected) {
            captionText.getPaint().setShader(null);

            // The gradient runs from purple6, resolved through ThemeUtils.getColorCompat, to
            // purple_dark, resolved with getColor.
            GradientTextUtil.applyGradient(captionText, ThemeUtils.getColorCompat(context, R.color.purple6), context.getColor(R.color.purple_dark));
        } else {
            captionText.getPaint().setShader(null);
            captionText.setTextColor(ThemeUtils.getColorCompat(context, R.color.txt_basic_select));
        }

        View contentLayout = itemTextBinding.contentLayout;
        if (this.selectedIndex == position) {
            isSelected = true;
        } else {
            isSelected = false;
        }
        // The selected flag is recomputed from selectedIndex and set on the container, so the
        // container's selected-state drawables follow the same row as the caption styling.
        contentLayout.setSelected(isSelected);

        // Type 0 routes the tap to the language branch of MultiTypeClickListener, which changes
        // selectedIndex and refreshes the two affected rows.
        MultiTypeClickListener listener = new MultiTypeClickListener(position, 0, this, languageModel);
        contentLayout.setOnClickListener(listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View inflate = inflater.inflate(R.layout.item_caption, parent, false);

        // If contentLayout or tvCaption is missing, a NullPointerException naming that resource is
        // thrown when the holder is created.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.contentLayout);
        if (linearLayout != null) {
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvCaption);
            if (materialTextView != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                ItemTextBinding itemTextBinding = new ItemTextBinding(rootLayout, linearLayout, materialTextView);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(rootLayout);
                languageViewHolder.binding = itemTextBinding;

                return languageViewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvCaption)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.contentLayout)));
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public ItemTextBinding binding;

        public LanguageViewHolder(View rootView) {
            super(rootView);
        }
    }
}

/*
 * Fills a RecyclerView with FeatureItem rows that compare the basic and premium plans.
 * onCreateViewHolder inflates the item layout, checks that each required child view exists, and
 * stores the found views in an ItemPremiumBinding on the holder. onBindViewHolder reads that
 * binding to fill one row, showing either a pair of toggle icons or a pair of text summaries
 * depending on the item's isToggle flag. Both activity and items must be assigned before the
 * RecyclerView asks for a count or a view.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPremiumBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

public final class FeatureListAdapter extends RecyclerView.Adapter<FeatureListAdapter.PremiumViewHolder> {

    public SubscriptionActivity activity;
    public ArrayList<FeatureItem> items;

    @Override
    public final int getItemCount() {
        // An empty list shows no rows, and the count is read again whenever RecyclerView asks.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(PremiumViewHolder holder, int position) {
        Object item = items.get(position);
        FeatureItem model = (FeatureItem) item;
        ItemPremiumBinding binding = holder.binding;
        binding.title.setText(model.title);
        boolean isToggle = model.isToggle;
        MaterialTextView premiumSummary = binding.premiumSummary;
        MaterialTextView basicSummary = binding.basicSummary;
        View premiumToggle = binding.premiumToggle;
        View basicToggle = binding.basicToggle;
        // Visibility is set in both branches because holders are recycled: a holder that last
        // showed a summary row must have its summaries hidden again when it is reused for a toggle
        // row, and the reverse.
        if (isToggle) {
            basicToggle.setVisibility(View.VISIBLE);
            premiumToggle.setVisibility(View.VISIBLE);
            basicSummary.setVisibility(View.GONE);
            premiumSummary.setVisibility(View.GONE);
            // Availability is shown through the views' selected state. For items built by the
            // two-argument FeatureItem constructor, premium is always true, so only the basic icon
            // varies.
            basicToggle.setSelected(model.basic);
            premiumToggle.setSelected(model.premium);
        } else {
            basicToggle.setVisibility(View.GONE);
            premiumToggle.setVisibility(View.GONE);
            basicSummary.setVisibility(View.VISIBLE);
            premiumSummary.setVisibility(View.VISIBLE);
            basicSummary.setText(model.basicSummary);
            premiumSummary.setText(model.premiumSummary);
        }
    }

    @Override
    public final PremiumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the view the parent's layout params while
        // leaving it to RecyclerView to attach the view.
        View root = LayoutInflater.from(this.activity).inflate(multimedia.custom.keyboard.R.layout.item_premium, parent, false);
        // id always names the view about to be looked up, so when a lookup returns null the nested
        // ifs fall through with id still naming that view. For example, if basicSummary is absent,
        // id is R.id.basicSummary at the throw.
        int id = multimedia.custom.keyboard.R.id.basic;
        // The three guidelines are only checked for presence and are not kept in the binding.
        if (((Guideline) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.basic)) != null) {
            id = multimedia.custom.keyboard.R.id.feature;
            if (((Guideline) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.feature)) != null) {
                id = multimedia.custom.keyboard.R.id.premium;
                if (((Guideline) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.premium)) != null) {
                    id = multimedia.custom.keyboard.R.id.basicToggle;
                    AppCompatImageView basicToggle = (AppCompatImageView) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.basicToggle);
                    if (basicToggle != null) {
                        id = multimedia.custom.keyboard.R.id.premiumToggle;
                        AppCompatImageView premiumToggle = (AppCompatImageView) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.premiumToggle);
                        if (premiumToggle != null) {
                            id = multimedia.custom.keyboard.R.id.basicSummary;
                            MaterialTextView basicSummary = (MaterialTextView) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.basicSummary);
                            if (basicSummary != null) {
                                id = multimedia.custom.keyboard.R.id.premiumSummary;
                                MaterialTextView premiumSummary = (MaterialTextView) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.premiumSummary);
                                if (premiumSummary != null) {
                                    id = multimedia.custom.keyboard.R.id.title;
                                    MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, multimedia.custom.keyboard.R.id.title);
                                    if (title != null) {
                                        // A holder is built and returned only after every required
                                        // child has been found, and the root is assumed to be a
                                        // ConstraintLayout.
                                        ConstraintLayout rootView = (ConstraintLayout) root;
                                        ItemPremiumBinding binding = new ItemPremiumBinding(rootView, basicToggle, premiumToggle, basicSummary, premiumSummary, title);
                                        PremiumViewHolder holder = new PremiumViewHolder(rootView);
                                        holder.binding = binding;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed. getResourceName turns the numeric ID into its
        // resource name for the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding is assigned right after construction in onCreateViewHolder, so holders made by this
     * adapter always have it set before binding.
     */
    public static final class PremiumViewHolder extends RecyclerView.ViewHolder {
        public ItemPremiumBinding binding;

        public PremiumViewHolder(View itemView) {
            super(itemView);
        }
    }
}

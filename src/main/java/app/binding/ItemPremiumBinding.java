/*
 * Groups the six views of one premium table row so callers can set them directly without repeated
 * lookups. There is no inflate or bind method, so the views arrive already found, in constructor
 * order.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of one row of the premium feature table (basic vs premium). */
public final class ItemPremiumBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView basicToggle;
    public final AppCompatImageView premiumToggle;
    public final MaterialTextView basicSummary;
    public final MaterialTextView premiumSummary;
    public final MaterialTextView title;

    /**
     * basicToggle and premiumToggle share a type, and so do basicSummary and premiumSummary.
     * Passing either pair in swapped order compiles and binds each name to the other column's
     * view.
     */
    public ItemPremiumBinding(ConstraintLayout root, AppCompatImageView basicToggle, AppCompatImageView premiumToggle, MaterialTextView basicSummary, MaterialTextView premiumSummary, MaterialTextView title) {
        this.root = root;
        this.basicToggle = basicToggle;
        this.premiumToggle = premiumToggle;
        this.basicSummary = basicSummary;
        this.premiumSummary = premiumSummary;
        this.title = title;
    }
}

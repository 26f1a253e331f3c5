/*
 * Inflates the settings screen and holds its views as public final fields. inflate builds the tree
 * with no parent, resolves each child through find and passes them in constructor order;
 * bannerView then reuses adPlaceholder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the settings screen's layout. */
public final class SettingsBinding {
    public final View root;
    public final AppCompatImageView icon;
    public final View card1;
    public final View card2;
    public final View card3;
    public final View card4;
    public final View card5;
    public final View row1;
    public final View row2;
    public final View row3;
    public final FrameLayout adPlaceholder;
    public final FrameLayout adContainer;
    public final FrameLayout bannerView;

    public SettingsBinding(View root, AppCompatImageView icon, View card1, View card2, View card3, View card4, View card5, View row1, View row2, View row3, FrameLayout adPlaceholder, FrameLayout adContainer) {
        this.root = root;
        this.icon = icon;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.adPlaceholder = adPlaceholder;
        this.adContainer = adContainer;
        this.bannerView = this.adPlaceholder;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree that the caller must
        // attach itself.
        final View root = inflater.inflate(R.layout.activity_settings, null, false);
        // The last two lookups use literal resource ids instead of R.id fields; both must resolve
        // to FrameLayouts in this layout for the call to succeed.
        return new SettingsBinding(root, find(root, R.id.icon), find(root, R.id.card1), find(root, R.id.card2), find(root, R.id.card3),
                find(root, R.id.card4), find(root, R.id.card5), find(root, R.id.row1), find(root, R.id.row2), find(root, R.id.row3),
                find(root, 2131296582), find(root, 2131296583));
    }

    /**
     * T is inferred from the constructor parameter each result is passed to, so a view of the
     * wrong class throws ClassCastException in inflate rather than here; a missing view throws
     * NullPointerException naming the id.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

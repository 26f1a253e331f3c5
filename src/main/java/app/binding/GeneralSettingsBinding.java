/*
 * Inflates the general settings layout and finds its nine children through a private find helper,
 * which throws with the resource name when an id is absent. Three layout and Switch pairs are
 * passed together in order: auto capitalization, popup on keypress, then suggestions. Two
 * FrameLayouts come last, and the inflated top view itself is kept as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the general keyboard settings screen's layout. */
public final class GeneralSettingsBinding {
    public final View root;
    public final View backButton;
    public final View autoCapitalizationLayout;
    public final Switch autoCapitalizationSwitch;
    public final View popupOnKeypressLayout;
    public final Switch switchPopupOnKeypress;
    public final View suggestionsLayout;
    public final Switch switchSuggestions;
    public final FrameLayout bannerLayout;
    public final FrameLayout bannerContainer;

    public GeneralSettingsBinding(View root, View backButton, View autoCapitalizationLayout, Switch autoCapitalizationSwitch, View popupOnKeypressLayout, Switch switchPopupOnKeypress, View suggestionsLayout, Switch switchSuggestions, FrameLayout bannerLayout, FrameLayout bannerContainer) {
        this.root = root;
        this.backButton = backButton;
        this.autoCapitalizationLayout = autoCapitalizationLayout;
        this.autoCapitalizationSwitch = autoCapitalizationSwitch;
        this.popupOnKeypressLayout = popupOnKeypressLayout;
        this.switchPopupOnKeypress = switchPopupOnKeypress;
        this.suggestionsLayout = suggestionsLayout;
        this.switchSuggestions = switchSuggestions;
        this.bannerLayout = bannerLayout;
        this.bannerContainer = bannerContainer;
    }

    /**
     * The last two lookups pass integer resource ids directly instead of R.id constants. They are
     * bound to bannerLayout and bannerContainer purely by argument position, in that order. If
     * either id names no resource, getResourceName in the failure path throws
     * Resources.NotFoundException instead of the NullPointerException.
     */
    public static GeneralSettingsBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_general_settings, null, false);
        return new GeneralSettingsBinding(root, find(root, R.id.backButton), find(root, R.id.autoCapitalizationLayout), find(root, R.id.autoCapitalizationSwitch),
                find(root, R.id.popupOnKeypressLayout), find(root, R.id.switchPopupOnKeypress), find(root, R.id.suggestionsLayout), find(root, R.id.switchSuggestions),
                find(root, 2131296582), find(root, 2131296583));
    }

    /**
     * Follows the same rule as Bindings.required: a null from ViewBindings.findChildViewById
     * becomes a NullPointerException carrying the full resource name.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

/*
 * Inflates activity_view_keyboard_theme and holds ten views as public final fields. inflate keeps
 * the root as a plain View, resolves nine children through the private find helper in constructor
 * order, and find throws with the id's resource name when a child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the theme detail screen's layout. */
public final class ThemeActivityBinding {
    public final View root;
    public final View backButton;
    public final ImageView previewImage;
    public final TextView titleText;
    public final TextView applyButton;
    public final View premiumButton;
    public final View watchAdButton;
    public final RecyclerView relatedList;
    public final FrameLayout nativeAdContainer;
    public final View loadingView;

    public ThemeActivityBinding(View root, View backButton, ImageView previewImage, TextView titleText, TextView applyButton, View premiumButton, View watchAdButton, RecyclerView relatedList, FrameLayout nativeAdContainer, View loadingView) {
        this.root = root;
        this.backButton = backButton;
        this.previewImage = previewImage;
        this.titleText = titleText;
        this.applyButton = applyButton;
        this.premiumButton = premiumButton;
        this.watchAdButton = watchAdButton;
        this.relatedList = relatedList;
        this.nativeAdContainer = nativeAdContainer;
        this.loadingView = loadingView;
    }

    public static ThemeActivityBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_view_keyboard_theme, null, false);
        // Two lookups use literal resource ids rather than R.id fields: the first fills
        // nativeAdContainer and must be a FrameLayout, the second fills loadingView, which may be
        // any View.
        return new ThemeActivityBinding(root, find(root, R.id.backButton), find(root, R.id.previewImage), find(root, R.id.titleText),
                find(root, R.id.applyButton), find(root, R.id.premiumButton), find(root, R.id.watchAdButton), find(root, R.id.relatedList),
                find(root, 2131296583), find(root, 2131297087));
    }

    /**
     * T comes from the parameter the result is passed to, so a child of the wrong class fails with
     * ClassCastException in inflate, for example a previewImage that is not an ImageView.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

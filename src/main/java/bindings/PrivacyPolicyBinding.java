/*
 * Inflates the privacy policy layout and wraps its views, failing at once if the layout lacks the
 * back button or the web view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the privacy policy screen's layout; root and rootView are its root layout. */
public final class PrivacyPolicyBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final WebView webView;

    public PrivacyPolicyBinding(ConstraintLayout root, ConstraintLayout rootView, AppCompatImageView backButton, WebView webView) {
        this.root = root;
        this.rootView = rootView;
        this.backButton = backButton;
        this.webView = webView;
    }

    public static PrivacyPolicyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so no parent layout params apply and the
        // caller must attach root itself.
        final View root = inflater.inflate(R.layout.activity_privacy_policy, null, false);
        // The root view is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return new PrivacyPolicyBinding((ConstraintLayout) root, (ConstraintLayout) root, find(root, R.id.backButton), find(root, R.id.webView));
    }

    /**
     * The view type is inferred from the call site; a found view of a different class fails with
     * ClassCastException where the result is used.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name of the missing ID, so a renamed or
            // deleted ID shows up at inflation rather than later as a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

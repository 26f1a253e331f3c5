/*
 * Inflates the subscription layout and keeps its top view plus nine children found by id. Each
 * child goes through a private find helper that throws when the id is absent. Most children are
 * typed only as View, so the layout may use any view type for them. Only firstPlanPrice and
 * secondPlanPrice must be TextViews, because those two fields are declared that way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import multimedia.custom.keyboard.R;

/** View binding of the subscription screen's layout; its root layout is also rootLayout. */
public final class ActivitySubscriptionBinding {
    public final View root;
    public final View rootLayout;
    public final View backButton;
    public final View firstPlanLayout;
    public final View secondPlanLayout;
    public final TextView firstPlanPrice;
    public final TextView secondPlanPrice;
    public final View continueButton;
    public final View restoreButton;
    public final View termsText;
    public final View loadingView;

    public ActivitySubscriptionBinding(View root, View rootLayout, View backButton, View firstPlanLayout, View secondPlanLayout, TextView firstPlanPrice, TextView secondPlanPrice, View continueButton, View restoreButton, View termsText, View loadingView) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.firstPlanLayout = firstPlanLayout;
        this.secondPlanLayout = secondPlanLayout;
        this.firstPlanPrice = firstPlanPrice;
        this.secondPlanPrice = secondPlanPrice;
        this.continueButton = continueButton;
        this.restoreButton = restoreButton;
        this.termsText = termsText;
        this.loadingView = loadingView;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.activity_subscription, null, false);
        // The find calls run left to right in argument order, so when several ids are missing, the
        // one reported is the first one in this list.
        return new ActivitySubscriptionBinding(root, root, find(root, R.id.backButton), find(root, R.id.firstPlanLayout), find(root, R.id.secondPlanLayout),
                find(root, R.id.firstPlanPrice), find(root, R.id.secondPlanPrice), find(root, R.id.continueButton), find(root, R.id.restoreButton),
                find(root, R.id.termsText), find(root, R.id.loadingView));
    }

    /**
     * Applies the same rule as Bindings.required. ViewBindings.findChildViewById looks below root,
     * and a null result becomes a NullPointerException whose message carries the full resource
     * name from getResourceName.
     */
    private static <T extends View> T find(View root, int id) {
        final T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}

/*
 * Shows a bottom sheet that asks the user to rate the app. onCreate fixes the dialog style and
 * theme, onCreateView inflates the layout, checks that every required child view exists and stores
 * them together in binding, and onViewCreated then hooks the rating bar, the text and the button up to
 * listeners that receive this sheet and the callback activity. Those listeners are attached only
 * when callback is non-null.
 */
package app.dialog2;

import app.callbacks.ActivityActionListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.WZ;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.listeners.RatingChangeListener;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.view.RatingBar;

import keyboard.adapters.ShareOrRateClickListener;

public final class RateUsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Stays null until onCreateView has finished. Reading it through getBinding before that throws
     * instead of returning null.
     */
    public WZ binding;
    /**
     * Only the one-argument constructor sets this. After the no-argument constructor it stays
     * null, and onViewCreated then attaches no listeners.
     */
    public BaseActivity callback;

    /**
     * Needed so the fragment framework can recreate the sheet on its own. A sheet built this way
     * has no callback.
     */
    public RateUsBottomSheet() {
    }

    public RateUsBottomSheet(BaseActivity baseActivity) {
        this.callback = baseActivity;
    }

    public final WZ getBinding() {
        WZ viewKeyboardThemeBinding = this.binding;
        if (viewKeyboardThemeBinding != null) {
            return viewKeyboardThemeBinding;
        }
        X5.i.k("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2131886375);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        X5.i.f("inflater", layoutInflater);
        View view = layoutInflater.inflate(2131492931, viewGroup, false);
        // Holds the ID of the view currently being checked, so a failure names the first one
        // missing. If ratingBar is null, id is still 2131296888 when the exception is built.
        int id = 2131296393;
        MaterialButton rateUsButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296393);
        if (rateUsButton != null) {
            id = 2131296718;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296718);
            if (contentLayout != null) {
                // The inflated view is itself the root layout and is returned through binding
                // field root.
                LinearLayout rootLayout = (LinearLayout) view;
                id = 2131296888;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131296888);
                if (ratingBar != null) {
                    id = 2131297111;
                    MaterialTextView laterText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131297111);
                    if (laterText != null) {
                        this.binding = new WZ(rootLayout, rateUsButton, contentLayout, ratingBar, laterText);
                        LinearLayout root = (LinearLayout) getBinding().root;
                        X5.i.e("getRoot(...)", root);
                        return root;
                    }
                }
            }
        }
        // Reached when any one of the four lookups returns null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        X5.i.f("view", view);
        BaseActivity baseActivity = this.callback;
        if (baseActivity != null) {
            // Underline the "later" text
            ((MaterialTextView) getBinding().laterText).setPaintFlags(8);
            ((RatingBar) getBinding().ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(this, baseActivity));
            ((MaterialTextView) getBinding().laterText).setOnClickListener(new ActivityActionListener(11, this));
            ((MaterialButton) getBinding().rateUsButton).setOnClickListener(new ShareOrRateClickListener(this, baseActivity));
        }
    }
}

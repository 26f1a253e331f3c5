/*
 * Back handling shared by two screens and chosen by type: 0 expects a TextStyleActivity, and every
 * other value a TrendingViewAllActivity. The activity is cast on each press, so a type that does
 * not match the activity throws ClassCastException.
 */
package app.actions;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.TextStyleActivity;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;

public final class ActivityBackCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed and must agree with the class of activity.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityBackCallback(BaseActivity baseActivity, int i) {
        super(true);
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 0:
                TextStyleActivity textStyleActivity = (TextStyleActivity) this.activity;
                // openMainOnBack decides whether MainNewActivity starts first; the screen finishes
                // either way.
                if (textStyleActivity.fromKeyboard) {
                    // If context is unset, the exception is thrown before finish, so the screen
                    // stays open.
                    TextStyleActivity context = textStyleActivity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    textStyleActivity.startActivity(new Intent(context, MainNewActivity.class));
                }
                textStyleActivity.finish();
                return;
            default:
                TrendingViewAllActivity trendingViewAllActivity = (TrendingViewAllActivity) this.activity;
                // Both branches only call finish, so these two flags leave the outcome unchanged.
                if (trendingViewAllActivity.isAdShowing || trendingViewAllActivity.isSubscribed) {
                    trendingViewAllActivity.finish();
                    return;
                } else {
                    trendingViewAllActivity.finish();
                    return;
                }
        }
    }
}

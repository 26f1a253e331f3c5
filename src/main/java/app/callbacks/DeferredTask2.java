package app.callbacks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;


import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.binding.ActivityBinding2;
import app.binding.ActivitySubscriptionBinding;


/**
 * Runs one deferred step on the target its kind expects. The connection-pool, app-locale and
 * other library kinds of this merged class were library internals and are left out.
 */
public final class DeferredTask2 implements Runnable {

    public final Object payload;

    public final int kind;

    public DeferredTask2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = SubscriptionActivity.DEFAULT_VALUE;
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.payload;
                X5.i.f("this$0", subscriptionActivity);
                subscriptionActivity.hideLoading();
                ActivitySubscriptionBinding activitySubscriptionBinding = subscriptionActivity.binding;
                if (activitySubscriptionBinding != null) {
                    SubscriptionActivity.showMessage(activitySubscriptionBinding.rootLayout, "Successfully restored");
                    return;
                } else {
                    X5.i.k("binding");
                    throw null;
                }
            case 1:
                View view = (View) this.payload;
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            default:
                int i2 = SoundAndVibrationSettingsActivity.DEFAULT_VALUE;
                SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = (SoundAndVibrationSettingsActivity) this.payload;
                X5.i.f("this$0", soundAndVibrationSettingsActivity);
                ActivityBinding2 activityBinding2 = soundAndVibrationSettingsActivity.binding;
                if (activityBinding2 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View view2 = activityBinding2.rlNetworkError;
                X5.i.e("rlNetworkError", view2);
                view2.setVisibility(0);
                ActivityBinding2 activityBinding22 = soundAndVibrationSettingsActivity.binding;
                if (activityBinding22 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View view3 = activityBinding22.pbTouchSound;
                X5.i.e("pbTouchSound", view3);
                view3.setVisibility(8);
                ActivityBinding2 activityBinding23 = soundAndVibrationSettingsActivity.binding;
                if (activityBinding23 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View view4 = activityBinding23.rvTouchSound;
                X5.i.e("rvTouchSound", view4);
                view4.setVisibility(8);
                return;
        }
    }
}

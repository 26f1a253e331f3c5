/*
 * Handles back presses for two screens selected by kind. The subscription screen either opens the
 * main screen, when it was reached through the splash launch, or finishes with an OK result. Any
 * other kind finishes the text art screen through its own result method.
 */
package app.callbacks;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.ads.nativecache.KeyboardContextUtils;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.TalleTorActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/// Back-press handling for the subscription screen (kind 0) and the text art screen (any other kind).
public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Kind 0 expects a SubscriptionActivity and any other value a TalleTorActivity; a mismatch
     * throws ClassCastException on back press.
     */
    public final int kind;
    public final BaseActivity activity;

    public BackPressHandler(BaseActivity context, int kind) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.kind = kind;
        activity = context;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) activity;
                if (subscriptionActivity.splashLaunch) {
                    // The main screen is started before this one finishes, so the user lands there
                    // instead of leaving the app.
                    subscriptionActivity.startActivity(new Intent(subscriptionActivity, MainNewActivity.class));
                    subscriptionActivity.finish();
                    return;
                } else {
                    // -1 is Activity.RESULT_OK, so the caller sees a normal close.
                    subscriptionActivity.setResult(-1);
                    subscriptionActivity.finish();
                    return;
                }
            default:
                int defaultValue = TalleTorActivity.DEFAULT_INDEX;
                TalleTorActivity talleTorActivity = (TalleTorActivity) activity;
                // finishWithResult is called whether or not a subscription is active.
                if (KeyboardContextUtils.createDeviceSettingsStore(talleTorActivity).isSubscriptionActive()) {
                    talleTorActivity.finishWithResult();
                    return;
                } else {
                    talleTorActivity.finishWithResult();
                    return;
                }
        }
    }
}

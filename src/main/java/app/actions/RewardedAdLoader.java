/*
 * Drives one rewarded-ad load on the theme screen through fields it shares with the activity: the
 * loaded ad in pendingRequest, the progress dialog, the unlockPending flag and the failedAttempts
 * counter. Either outcome first closes the progress dialog at most once. A failure then updates
 * the counter, while a success attaches dismiss and reward callbacks to the ad and shows it.
 */
package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.registry.KeyboardLoadCallback;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

/**
 * Load callback for the rewarded ad on the theme screen: closes the progress dialog, shows the
 * ad once it is loaded, and after three failed loads hands over to the reward callback.
 */
public final class RewardedAdLoader extends RewardedAdLoadCallback {
    private final ViewKeyboardThemeActivity activity;
    /**
     * This callback is passed on to the dismiss handler and also used as the fallback after
     * repeated failures.
     */
    private final KeyboardLoadCallback        rewardCallback;

    public RewardedAdLoader(final ViewKeyboardThemeActivity activity,
                               final KeyboardLoadCallback rewardCallback) {
        super();
        this.activity       = activity;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        final ViewKeyboardThemeActivity act = this.activity;
        // Clears any earlier ad so that a stale one is not left to be shown.
        act.pendingRequest = null;
        try {
            final Dialog pd = act.dialog;
            if (pd != null && pd.isShowing() && !act.unlockPending) {
                // unlockPending is set before dismiss, so only the first callback closes the
                // dialog, and any exception from dismiss is swallowed.
                act.unlockPending = true;
                pd.dismiss();
            }
        } catch (final Exception ignored) { /* no-op */ }
        act.failedAttempts = act.failedAttempts + 1;
        // The counter is not reset in this class, so failures add up across loads. The first and
        // second failures show a toast, and the third and every later one call retryOrShowError.
        if (act.failedAttempts >= 3) {
            this.rewardCallback.retryOrShowError();
        } else {
            Toast.makeText(act, "Reward Failed! Try again after some time!", Toast.LENGTH_SHORT).show();
        }
        final String message = adError.getMessage();
        AnalyticsLogger.logEvent(act, "ViewKeyboardThemeActivity", message, "REWARd");
    }

    @Override
    public final void onAdLoaded(final RewardedAd ad) {
        final ViewKeyboardThemeActivity act = this.activity;
        act.pendingRequest = ad;
        try {
            final Dialog pd = act.dialog;
            if (pd != null && pd.isShowing() && !act.unlockPending) {
                act.unlockPending = true;
                pd.dismiss();
            }
        } catch (final Exception ignored) { /* no-op */ }
        // This reads the field that was just assigned, which holds the same ad as the parameter.
        final RewardedAd ad2 = act.pendingRequest;
        if (ad2 != null) {
            // One BooleanRef instance goes to both the dismiss callback and the reward listener,
            // so they share a single flag. The content callback is set before show so it is in
            // place for the full-screen events.
            final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            ad2.setFullScreenContentCallback(new RewardAdDismissCallback(act, booleanRef, this.rewardCallback));
            ad2.show(act, new RewardEarnedListener(booleanRef, 1));
        }
    }
}

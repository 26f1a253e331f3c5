/*
 * Loads a rewarded ad for a premium key background and acts on the outcome. On success the ad is
 * stored on the activity, the loading dialog is closed and the ad is shown. A fresh BooleanRef is
 * shared between RewardEarnedListener and KeyStyleInterstitialCallback, so the background is
 * applied after the ad closes only if a reward was earned. On failure the ad is cleared, the
 * dialog closed, the activity's failure count raised and the error logged.
 */
package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.KeyStyleActivity;

public final class KeyStyleRewardCallback extends RewardedAdLoadCallback {

    public final KeyStyleActivity activity;
    public final RewardRetryAction retryAction;

    public KeyStyleRewardCallback(KeyStyleActivity keyStyleActivity, RewardRetryAction rewardRetryAction) {
        this.activity = keyStyleActivity;
        this.retryAction = rewardRetryAction;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        KeyStyleActivity keyStyleActivity = this.activity;
        keyStyleActivity.rewardedAd = null;
        try {
            Dialog dialog = keyStyleActivity.loadingDialog;
            // The flag ensures the dialog is dismissed at most once; any exception from dismiss is
            // swallowed, so the handling below still runs.
            if (dialog != null && dialog.isShowing() && !keyStyleActivity.isLoadingDialogDismissed) {
                keyStyleActivity.isLoadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // Example: a count of 0 becomes 1 and shows the toast, and the third failure in a row
        // reaches 3 and applies the background. KeyStyleInterstitialCallback puts the count back
        // to 0 when a shown ad closes.
        int failCount = keyStyleActivity.rewardFailCount + 1;
        keyStyleActivity.rewardFailCount = failCount;
        // after repeated load failures the item is granted without an ad
        if (failCount >= 3) {
            this.retryAction.run();
        } else {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(keyStyleActivity, "Reward Failed! Try again after some time!", 0).show();
        }
        String message = adError.getMessage();
        X5.i.e("getMessage(...)", message);
        AnalyticsLogger.logEvent(keyStyleActivity, "KeyStyleActivity", message, "REWARD");
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        X5.i.f("ad", ad);
        KeyStyleActivity keyStyleActivity = this.activity;
        keyStyleActivity.rewardedAd = ad;
        try {
            Dialog dialog = keyStyleActivity.loadingDialog;
            if (dialog != null && dialog.isShowing() && !keyStyleActivity.isLoadingDialogDismissed) {
                keyStyleActivity.isLoadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // A new flag is created for each shown ad, so a reward from an earlier ad cannot carry
        // over to this one.
        RewardedAd rewardedAd = keyStyleActivity.rewardedAd;
        if (rewardedAd != null) {
            Ref.BooleanRef rewardEarned = new Ref.BooleanRef();
            rewardedAd.setFullScreenContentCallback(new KeyStyleInterstitialCallback(keyStyleActivity, rewardEarned, this.retryAction));
            rewardedAd.show(keyStyleActivity, new RewardEarnedListener(rewardEarned, 0));
            Unit unit = Unit.INSTANCE;
        }
    }
}

/*
 * Drives a rewarded ad for the sound and vibration screen. On load it stores the ad on the
 * activity, closes the loading dialog, installs a SoundSettingsAdCallback and shows the ad. That
 * callback and a RewardEarnedListener share one BooleanRef, and without an ad the flow completes at once. On
 * a failed load it clears the ad, closes the dialog and counts the failure, completing only from
 * the third failure on.
 */
package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.SoundRewardRetryAction;

public final class VideoAdCallback extends RewardedAdLoadCallback {
    public final SoundAndVibrationSettingsActivity activity;
    public final SoundRewardRetryAction completionCallback;

    public VideoAdCallback(SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity, SoundRewardRetryAction rewardCompletionCallback) {
        this.activity = soundAndVibrationSettingsActivity;
        this.completionCallback = rewardCompletionCallback;
    }

    @Override
    public final void onAdLoaded(RewardedAd adEventListener) {
        Intrinsics.checkNotNullParameter(adEventListener, "ad");
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        soundAndVibrationSettingsActivity.rewardedAd = adEventListener;
        try {
            Dialog dialog = soundAndVibrationSettingsActivity.videoAdDialog;
            // loadingDialogDismissed makes sure the dialog is dismissed at most once across both
            // callbacks; errors from dismissing are ignored so the ad flow continues.
            if (dialog != null && dialog.isShowing() && !soundAndVibrationSettingsActivity.loadingDialogDismissed) {
                soundAndVibrationSettingsActivity.loadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        RewardedAd adEventListener2 = soundAndVibrationSettingsActivity.rewardedAd;
        SoundRewardRetryAction rewardCompletionCallback = this.completionCallback;
        Unit adLoadState = null;
        if (adEventListener2 != null) {
            // The same BooleanRef goes to the full-screen callback and to the reward listener, so both
            // see one shared slot.
            Ref.BooleanRef objectRef = new Ref.BooleanRef();
            adEventListener2.setFullScreenContentCallback(new SoundSettingsAdCallback(soundAndVibrationSettingsActivity, objectRef, rewardCompletionCallback));
            adEventListener2.show(soundAndVibrationSettingsActivity, new RewardEarnedListener(objectRef, 0));
            // adLoadState only records whether an ad was shown; it stays null when rewardedAd is
            // null.
            adLoadState = Unit.INSTANCE;
        }
        // Without an ad to show, complete right away.
        if (adLoadState == null) {
            rewardCompletionCallback.run();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        soundAndVibrationSettingsActivity.rewardedAd = null;
        try {
            Dialog dialog = soundAndVibrationSettingsActivity.videoAdDialog;
            if (dialog != null && dialog.isShowing() && !soundAndVibrationSettingsActivity.loadingDialogDismissed) {
                soundAndVibrationSettingsActivity.loadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // After three failed loads the reward is granted anyway.
        int i = soundAndVibrationSettingsActivity.failedAttempts + 1;
        // failedAttempts is never reset here: failures one and two show a toast, and the third and
        // every later one call run.
        soundAndVibrationSettingsActivity.failedAttempts = i;
        if (i >= 3) {
            this.completionCallback.run();
        } else {
            // The toast uses length 0, the short duration.
            Toast.makeText(soundAndVibrationSettingsActivity, "Reward Failed! Try again after some time!", 0).show();
        }
    }
}

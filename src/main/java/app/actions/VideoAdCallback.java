/*
 * Drives a rewarded ad for the sound and vibration screen. On load it stores the ad on the
 * activity, closes the loading dialog, installs a SoundSettingsAdCallback and shows the ad. That
 * callback and a ClickAction share one ObjectRef, and without an ad the flow completes at once. On
 * a failed load it clears the ad, closes the dialog and counts the failure, completing only from
 * the third failure on.
 */
package app.actions;

import android.app.Dialog;
import android.widget.Toast;

import runtime.Intrinsics;
import runtime.ObjectRef;
import handlers.ClickAction;
import rewarded.AdEventListener;
import adload.RewardedCallback;
import app.kotlin.results.AdLoadState;
import multimedia.custom.keyboard.activity.RewardCompletionCallback;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import ads.AdError;

public final class VideoAdCallback extends RewardedCallback {
    public final SoundAndVibrationSettingsActivity activity;
    public final RewardCompletionCallback completionCallback;

    public VideoAdCallback(SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity, RewardCompletionCallback rewardCompletionCallback) {
        this.activity = soundAndVibrationSettingsActivity;
        this.completionCallback = rewardCompletionCallback;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdEventListener adEventListener = (AdEventListener) obj;
        Intrinsics.checkNotNullParameter("ad", adEventListener);
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        soundAndVibrationSettingsActivity.rewardedAd = adEventListener;
        try {
            Dialog dialog = soundAndVibrationSettingsActivity.loadingDialog;
            // loadingDialogDismissed makes sure the dialog is dismissed at most once across both
            // callbacks; errors from dismissing are ignored so the ad flow continues.
            if (dialog != null && dialog.isShowing() && !soundAndVibrationSettingsActivity.loadingDialogDismissed) {
                soundAndVibrationSettingsActivity.loadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        AdEventListener adEventListener2 = soundAndVibrationSettingsActivity.rewardedAd;
        RewardCompletionCallback rewardCompletionCallback = this.completionCallback;
        AdLoadState adLoadState = null;
        if (adEventListener2 != null) {
            // The same ObjectRef goes to the full-screen callback and to the show action, so both
            // see one shared slot.
            ObjectRef objectRef = new ObjectRef();
            adEventListener2.setCallback(new SoundSettingsAdCallback(soundAndVibrationSettingsActivity, objectRef, rewardCompletionCallback));
            adEventListener2.show(soundAndVibrationSettingsActivity, new ClickAction(4, objectRef));
            // adLoadState only records whether an ad was shown; it stays null when rewardedAd is
            // null.
            adLoadState = AdLoadState.INSTANCE;
        }
        // Without an ad to show, complete right away.
        if (adLoadState == null) {
            rewardCompletionCallback.onComplete();
        }
    }

    @Override
    public final void onRewardFailed(AdError adError) {
        SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = this.activity;
        soundAndVibrationSettingsActivity.rewardedAd = null;
        try {
            Dialog dialog = soundAndVibrationSettingsActivity.loadingDialog;
            if (dialog != null && dialog.isShowing() && !soundAndVibrationSettingsActivity.loadingDialogDismissed) {
                soundAndVibrationSettingsActivity.loadingDialogDismissed = true;
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // After three failed loads the reward is granted anyway.
        int i = soundAndVibrationSettingsActivity.failedAttempts + 1;
        // failedAttempts is never reset here: failures one and two show a toast, and the third and
        // every later one call onComplete.
        soundAndVibrationSettingsActivity.failedAttempts = i;
        if (i >= 3) {
            this.completionCallback.onComplete();
        } else {
            // The toast uses length 0, the short duration.
            Toast.makeText(soundAndVibrationSettingsActivity, "Reward Failed! Try again after some time!", 0).show();
        }
    }
}

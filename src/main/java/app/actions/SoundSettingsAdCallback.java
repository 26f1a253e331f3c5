/*
 * On the sound and vibration screen, resets the failed attempt count when a full-screen ad closes.
 * It then runs the pending SoundRewardRetryAction only if the shared flag shows a reward was
 * earned.
 */
package app.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.SoundRewardRetryAction;

public final class SoundSettingsAdCallback extends FullScreenContentCallback {

    public final SoundAndVibrationSettingsActivity activity;
    public final Ref.BooleanRef adHolder;
    public final SoundRewardRetryAction retryAction;

    public SoundSettingsAdCallback(SoundAndVibrationSettingsActivity activity, Ref.BooleanRef adHolder, SoundRewardRetryAction retryAction) {
        this.activity = activity;
        this.adHolder = adHolder;
        this.retryAction = retryAction;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.failedAttempts = 0;
        // An ad that closes without an earned reward leaves the pending action unrun, while the
        // failure count is still reset above.
        if (this.adHolder.element) {
            this.retryAction.run();
        }
    }
}

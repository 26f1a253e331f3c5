package app.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.registry.KeyboardLoadCallback;
import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

/**
 * Resets the failed-load counter when the rewarded ad is closed and, if the reward was
 * earned, calls the reward callback.
 */
public final class RewardAdDismissCallback extends FullScreenContentCallback {
    private final ViewKeyboardThemeActivity activity;
    private final Ref.BooleanRef            flag;
    private final KeyboardLoadCallback      rewardCallback;

    public RewardAdDismissCallback(final ViewKeyboardThemeActivity activity,
                                        final Ref.BooleanRef flag,
                                        final KeyboardLoadCallback rewardCallback) {
        super();
        this.activity       = activity;
        this.flag           = flag;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Any close, rewarded or not, resets the failure count, so the next three load failures
        // are counted afresh.
        this.activity.failedAttempts = 0;
        // The reward callback runs only when the shared flag was set while the ad was showing.
        if (this.flag.element) {
            this.rewardCallback.retryOrShowError();
        }
    }
}

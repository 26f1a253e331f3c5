/*
 * When a rewarded ad on the key style screen closes, resets the activity's reward failure count.
 * It then applies the pending key background through the retry action, but only if the shared flag
 * says a reward was earned.
 */
package app.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Ref;
import multimedia.custom.keyboard.activity.KeyStyleActivity;

public final class KeyStyleInterstitialCallback extends FullScreenContentCallback {

    public final KeyStyleActivity activity;
    /**
     * The same BooleanRef is given to RewardEarnedListener, which sets it when the reward is
     * granted; it is read here once the ad closes.
     */
    public final Ref.BooleanRef adHolder;
    public final RewardRetryAction retryAction;

    public KeyStyleInterstitialCallback(KeyStyleActivity keyStyleActivity, Ref.BooleanRef rewardEarned, RewardRetryAction rewardRetryAction) {
        this.activity = keyStyleActivity;
        this.adHolder = rewardEarned;
        this.retryAction = rewardRetryAction;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.rewardFailCount = 0;
        if (this.adHolder.element) {
            this.retryAction.run();
        }
    }
}

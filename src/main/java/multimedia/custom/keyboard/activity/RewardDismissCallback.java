/*
 * Ends the flow that RewardAdCallback starts: when the ad is dismissed, it calls onFinished only if
 * the shared state's flag is true, and otherwise the listener is never told.
 */
package multimedia.custom.keyboard.activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Ref;

/**
 * Callback for reward ad dismissal in KeyboardBackgroundActivity
 */
public final class RewardDismissCallback extends FullScreenContentCallback {
    public final Ref.BooleanRef state;
    public final KeyboardBackgroundActivity.OnFinishedListener listener;
    
    public RewardDismissCallback(Ref.BooleanRef state, 
                                 KeyboardBackgroundActivity.OnFinishedListener listener) {
        this.state = state;
        this.listener = listener;
    }
    
    @Override
    public void onAdDismissedFullScreenContent() {
        // Only continue when the reward was earned
        if (state.element) {
            listener.onFinished();
        }
    }
}

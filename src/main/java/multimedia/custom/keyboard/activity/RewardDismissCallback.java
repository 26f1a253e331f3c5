/*
 * Ends the flow that RewardAdCallback starts: when e runs, it calls onFinished only if the shared
 * state's u flag is true, and otherwise the listener is never told.
 */
package multimedia.custom.keyboard.activity;

import X5.o_2;

/**
 * Callback for reward ad dismissal in KeyboardBackgroundActivity
 */
public final class RewardDismissCallback extends M0.f_2 {
    public final o_2 state;
    public final KeyboardBackgroundActivity.OnFinishedListener listener;
    
    public RewardDismissCallback(o_2 state, 
                                 KeyboardBackgroundActivity.OnFinishedListener listener) {
        this.state = state;
        this.listener = listener;
    }
    
    @Override
    public void e() {
        // Only continue when the reward was earned
        if (state.u) {
            listener.onFinished();
        }
    }
}

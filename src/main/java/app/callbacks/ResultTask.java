package app.callbacks;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.binding.ActivitySubscriptionBinding;

/**
 * Runs on the subscription screen after a restore found a purchase. The emoji-font and background-work
 * modes of this merged class were library internals and are left out.
 */
public final class ResultTask implements Runnable {

    public final Object payload;

    public final int mode;

    public ResultTask(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.mode) {
            default:
                int i = SubscriptionActivity.DEFAULT_VALUE;
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) obj;
                X5.i.f("this$0", subscriptionActivity);
                subscriptionActivity.hideLoading();
                ActivitySubscriptionBinding activitySubscriptionBinding = subscriptionActivity.binding;
                if (activitySubscriptionBinding != null) {
                    SubscriptionActivity.showMessage(activitySubscriptionBinding.rootLayout, "Successfully restored");
                    return;
                } else {
                    X5.i.k("binding");
                    throw null;
                }
        }
    }
}

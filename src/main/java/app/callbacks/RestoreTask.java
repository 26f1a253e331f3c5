/*
 * Completes a restore on the subscription screen: mode 0 refreshes the views and then hides
 * loading, while any other mode hides loading and shows the restored message.
 */
package app.callbacks;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.binding.ActivitySubscriptionBinding;

public final class RestoreTask implements Runnable {

    /**
     * 0 selects the refresh; every other value shows the message.
     */
    public final int mode;

    public final SubscriptionActivity activity;

    public RestoreTask(SubscriptionActivity subscriptionActivity, int i) {
        this.mode = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void run() {
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = SubscriptionActivity.DEFAULT_VALUE;
                X5.i.f("this$0", subscriptionActivity);
                subscriptionActivity.updateViews();
                subscriptionActivity.hideLoading();
                return;
            // Loading is hidden before the binding check, so with a null binding the indicator is
            // already gone when X5.i.k is called and throw null raises NullPointerException.
            default:
                X5.i.f("this$0", subscriptionActivity);
                int i2 = SubscriptionActivity.DEFAULT_VALUE;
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

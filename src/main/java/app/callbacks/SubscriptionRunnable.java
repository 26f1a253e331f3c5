/*
 * Runs one subscription-screen update on whatever thread it is posted to, chosen by taskType. Type
 * 1 refreshes the views and the subscription visibility. Type 0 and every other value show a
 * billing-failure snackbar on the activity's root view. BillingSetupListener posts it with type 2
 * when setup fails.
 */
package app.callbacks;

import X5.i;

import app.binding.ActivitySubscriptionBinding;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

/**
 * Runnable implementation for handling subscription-related tasks.
 */
public final class SubscriptionRunnable implements Runnable {
    public final int taskType;
    public final SubscriptionActivity activity;

    public SubscriptionRunnable(SubscriptionActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Show snackbar notification for setup failure
                ActivitySubscriptionBinding binding = activity.binding;
                // The snackbar needs the activity's view binding. While that binding is still
                // null, no message is shown and i.k is called with the field name instead.
                if (binding != null) {
                    SubscriptionActivity.showSnackbar(binding.root, "Billing initialize failed");
                } else {
                    i.k("binding");
                }
                break;
            }
            case 1: {
                // Load prices and update subscription visibility
                activity.updateViews();
                activity.updateSubscriptionVisibility();
                break;
            }
            default: {
                // Show snackbar notification for setup error
                ActivitySubscriptionBinding binding = activity.binding;
                if (binding != null) {
                    SubscriptionActivity.showSnackbar(binding.root, "Billing initialize failed");
                } else {
                    i.k("binding");
                }
                break;
            }
        }
    }
}

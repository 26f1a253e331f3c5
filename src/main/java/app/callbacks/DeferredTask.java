package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/// Runnable that dispatches on {@code kind} to one of several deferred actions on {@code target}.
public final class DeferredTask implements Runnable {
    /**
     * Kinds: 0 SubscriptionActivity, anything else MainActivity; a target of another type fails
     * the cast. Kinds 1 to 5 were work, text-field, start-trace, draw and emoji-font library
     * internals that no app code uses; they have no case here.
     */
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                int i = SubscriptionActivity.DEFAULT_VALUE;
                subscriptionActivity.updateSubscriptionVisibility();
                SubscriptionActivity.showSnackbar(subscriptionActivity.binding.rootLayout, "Successfully restored");
                return;
            default:
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity = (MainActivity) target;
                // The dialog builder's show() is called only while the activity is not finishing and
                // the builder is set.
                if (!mainActivity.isFinishing()) {
                    AlertDialog.Builder dialogBuilder = mainActivity.exitDialogBuilder;
                    if (dialogBuilder != null) {
                        dialogBuilder.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

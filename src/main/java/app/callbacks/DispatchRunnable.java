package app.callbacks;



import app.binding.ActivitySubscriptionBinding;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/**
 * The id picks what run() does and fixes the type target must have. A target of any other type
 * fails with ClassCastException when the case casts it. Only the subscription screen's case is
 * app code; the work-scheduling and stream cases of this merged class were library internals and
 * are left out.
 */
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            default:
                {
                    SubscriptionActivity activity = (SubscriptionActivity) this.target;
                    activity.hideLoading();
                    ActivitySubscriptionBinding binding = activity.binding;
                    SubscriptionActivity.showMessage(binding.rootLayout, "Oops, No purchase found.");
                    return;
                }
        }
    }
}

/*
 * Runs one of three deferred actions on a stored payload, chosen by mode: the restored message on
 * the subscription screen, a single field access on an emoji callback, or handing a new f2.b_2 to
 * the d member of an n2.o_2.
 */
package app.callbacks;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.binding.ActivitySubscriptionBinding;

public final class ResultTask implements Runnable {

    public final Object payload;

    public final int mode;

    public ResultTask(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    /**
     * Always uses mode 1; the Throwable argument is not stored.
     */
    public ResultTask(androidx.emoji2.text.c_2.e_2 callback, Throwable th) {
        this.mode = 1;
        this.payload = callback;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        switch (this.mode) {
            case 0:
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
            // Only reads the callback's a field and calls getClass on it, so a null a throws
            // NullPointerException; nothing else runs.
            case 1:
                ((androidx.emoji2.text.c_2.e_2) obj).a.getClass();
                return;
            // Any mode other than 0 and 1 expects an n2.o_2 payload.
            default:
                n2.o_2 scheduler = (n2.o_2) obj;
                scheduler.getClass();
                scheduler.d.e(new f2.b_2(2, scheduler));
                return;
        }
    }
}

/*
 * Runs one of three deferred actions, picked by the id given at construction, on a target stored
 * as a plain Object and cast to whatever type that action needs. Case 0 hides the subscription
 * screen's loader and shows a message that no purchase was found. Case 1 runs a one-time start on
 * its target and, when the start call returns true, registers a delayed timeout runnable under a
 * lock. Any other id hands the target to a static call that takes a ByteArrayInputStream.
 */
package app.callbacks;

import android.os.Handler;

import java.io.ByteArrayInputStream;

import app.binding.ActivitySubscriptionBinding;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values other than 0 and 1 all take the default branch.
     */
    public final int id;
    /**
     * Cast inside run() to the type the id expects; a mismatched pair throws ClassCastException
     * only when run() executes.
     */
    public final Object target;

    public DispatchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                {
                    SubscriptionActivity activity = (SubscriptionActivity) this.target;
                    activity.hideLoading();
                    ActivitySubscriptionBinding binding = activity.binding;
                    SubscriptionActivity.showMessage(binding.rootLayout, "Oops, No purchase found.");
                    return;
                }
            case 1:
                {
                    Z0.d_2 handler = (Z0.d_2) this.target;
                    // Field A works as a start flag: setting it from 0 to 1 here makes any later
                    // run take the else branch and only log.
                    if (handler.A == 0) {
                        handler.A = 1;
                        W0.g_2.d().a(Z0.d_2.G, "onAllConstraintsMet for " + handler.w);
                        if (handler.x.x.j(handler.F, null)) {
                            // Work started: arm a 10 minute timeout for it.
                            g1.x_2 timer = handler.x.w;
                            f1.m_2 workId = handler.w;
                            // Holding timer.d makes the a(workId) call, both map puts and the post
                            // one step for any other code synchronized on the same object.
                            synchronized (timer.d) {
                                W0.g_2.d().a(g1.x_2.e, "Starting timer for " + workId);
                                timer.a(workId);
                                g1.x_2.b_2 timeout = new g1.x_2.b_2(timer, workId);
                                // Maps b and c both use workId as the key, storing the timeout
                                // runnable and this handler respectively.
                                timer.b.put(workId, timeout);
                                timer.c.put(workId, handler);
                                ((Handler) timer.a.v).postDelayed(timeout, 600000L);
                            }
                        } else {
                            // When the start call returns false, e() runs and no timer is armed.
                            handler.e();
                        }
                    } else {
                        W0.g_2.d().a(Z0.d_2.G, "Already started work for " + handler.w);
                    }
                    return;
                }
            default:
                // The target must be a ByteArrayInputStream here, since the cast covers every id
                // other than 0 and 1.
                w1.h_2.b((ByteArrayInputStream) this.target);
                return;
        }
    }
}

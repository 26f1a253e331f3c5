/*
 * Runnable that stores a target, a task code and an argument so a call can run later. Task 0
 * refreshes a preview keyboard's keys from a list; every other code passes the argument to the
 * target's waiting handler.
 */
package app.click;

import java.util.ArrayList;

import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class DeferredTask2 implements Runnable {

    public final Object argument;

    public final Object target;

    public final int task;

    public DeferredTask2(Object target,int task ,Object argument) {
        this.task = task;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (task) {
            case 0:
               PreviewMyKeyboardView.updateKeys((PreviewMyKeyboardView)this.target,(ArrayList)this.argument);
                return;
            default:

                p4.q_2 pendingProvider = (p4.q_2)this.target;
                N4.b_2 dataProvider = (N4.b_2)this.argument;

                // The state check runs before locking; the handler is swapped out under the lock
                // but called after it, outside the target's monitor.
                if(pendingProvider.b!= p4.q_2.d) {
                    throw new IllegalStateException("provide() can be called only once.")   ;
                }
                N4.a_2.a_3 handler;
                synchronized(pendingProvider) {
                    handler = pendingProvider.a;
                    pendingProvider.a = null;
                    pendingProvider.b = dataProvider;
                }
                handler.a(dataProvider);
        }
    }
}

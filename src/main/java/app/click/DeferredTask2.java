package app.click;

import java.util.ArrayList;

import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

/**
 * Runnable run later. task selects the branch, and target and argument must match that branch's
 * casts.
 */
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
        }
    }
}

/*
 * Runnable that carries one of four deferred UI steps, chosen by type, against a loosely typed
 * target that must match that type. Type 0 ends a keyboard view's loading state and refreshes
 * its recycler adapter. Type 1 dispatches ON_PAUSE and then possibly ON_STOP on a lifecycle
 * registry, based on that owner's counters. Type 2 calls c(false). Any other type shows an
 * activity's dialog builder.
 */
package app.click;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.view.MyKeyboardView;

import n.b0_2;

public final class KeyboardDeferredTask implements Runnable {
    public final int type;
    public final Object target;

    public KeyboardDeferredTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                MyKeyboardView keyboardView = (MyKeyboardView) obj;
                // Loading is cleared before the adapter call. A null adapter just skips the call.
                keyboardView.setLoading(false);
                RecyclerView.Adapter adapter = keyboardView.textImageAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 1: {
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) obj;
                int counter = owner.v;
                androidx.lifecycle.p_2 registry = owner.z;
                // A zero v sets w and dispatches ON_PAUSE. The second check can then see w as true
                // in the same run, so a pause followed by a stop happens in one pass whenever u is
                // also zero.
                if (counter == 0) {
                    owner.w = true;
                    registry.f(androidx.lifecycle.k_2.a_2.ON_PAUSE);
                }
                // ON_STOP needs both u at zero and w set, and x is set only after that event is
                // dispatched.
                if (owner.u == 0 && owner.w) {
                    registry.f(androidx.lifecycle.k_2.a_2.ON_STOP);
                    owner.x = true;
                }
                break;
            }
            case 2:
                ((b0_2) obj).c(false);
                break;
            default: {
                CustomKeyboardActivity activity = (CustomKeyboardActivity) obj;
                // The task can run after the activity has begun finishing, and in that case show() is
                // skipped. A null builder is skipped as well.
                if (!activity.isFinishing()) {
                    AlertDialog.Builder dialogBuilder = activity.dialogBuilder;
                    if (dialogBuilder != null) {
                        dialogBuilder.show();
                    }
                }
                break;
            }
        }
    }
}

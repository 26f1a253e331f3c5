/*
 * Runnable that carries a deferred UI step, chosen by type, against a loosely typed target that
 * must match that type. Type 0 ends a keyboard view's loading state and refreshes its suggestion
 * adapter. Any other type shows an activity's dialog.
 */
package app.click;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.view.MyKeyboardView;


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
            default: {
                CustomKeyboardActivity activity = (CustomKeyboardActivity) obj;
                // The task can run after the activity has begun finishing, and in that case the
                // dialog is not shown. A null builder is skipped as well.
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

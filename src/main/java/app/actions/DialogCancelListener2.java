/*
 * Dismiss listener that clears a screen's no-network flag when its dialog goes away. Type 0 resets
 * isNetworkLost on CustomKeyboardActivity, and any other type resets noNetworkShown on
 * MainActivity.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.MainActivity;

public final class DialogCancelListener2 implements DialogInterface.OnDismissListener {
    /**
     * Must match the runtime class of target, or the cast throws ClassCastException.
     */
    public final int type;
    public final BaseActivity target;

    public DialogCancelListener2(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int t = this.type;
        BaseActivity target = this.target;
        switch (t) {
            case 0:
                int i = CustomKeyboardActivity.defaultValue;
                CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) target;
                X5.i.f("this$0", customKeyboardActivity);
                // Runs on every dismissal, whichever button or cancel closed the dialog.
                customKeyboardActivity.isNetworkLost = false;
                return;
            default:
                int i2 = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity = (MainActivity) target;
                X5.i.f("this$0", mainActivity);
                mainActivity._mobileDialogShowing = false;
                return;
        }
    }
}

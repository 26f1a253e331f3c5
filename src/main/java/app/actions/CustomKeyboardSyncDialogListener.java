/*
 * Hands a dialog click on CustomKeyboardActivity to CustomKeyboardDialogTask, whichever button was
 * pressed.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class CustomKeyboardSyncDialogListener implements DialogInterface.OnClickListener {
    public final CustomKeyboardActivity activity;

    public CustomKeyboardSyncDialogListener(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = CustomKeyboardActivity.defaultValue;
        X5.i.f("this$0", activity);
        n6.c_2 defaultDispatcher = g6.N_2.a;
        // The task gets the activity and a null continuation. Z3.d_2.k receives the scope from
        // g6.C_2.a together with null and 3.
        Z3.d_2.k(g6.C_2.a(l6.r_2.a), null, new CustomKeyboardDialogTask(activity, null), 3);
    }
}

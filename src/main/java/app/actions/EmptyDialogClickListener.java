/*
 * Dialog click listener for CustomKeyboardActivity whose click does nothing beyond reading
 * CustomKeyboardActivity.defaultValue.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = CustomKeyboardActivity.defaultValue;
    }
}

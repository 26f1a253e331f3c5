/*
 * Button handler for KeyboardSettingsActivity dialogs that takes no action of its own, leaving the
 * dialog's default dismissal as the only effect.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = KeyboardSettingsActivity.COMPANION_MARKER;
    }
}

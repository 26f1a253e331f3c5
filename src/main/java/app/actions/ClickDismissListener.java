/*
 * Dialog button handler that reads KeyboardBackgroundActivity.defaultIndex and changes nothing
 * else.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;

public final class ClickDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stable = KeyboardBackgroundActivity.defaultIndex;
    }
}

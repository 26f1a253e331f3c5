/*
 * Dialog button handler that closes one of two screens, chosen by type: 0 finishes a
 * ThemesForYouActivity, and any other value finishes a ViewMyCreationKeyboardActivity. Which
 * button was pressed is ignored.
 */
package app.actions;

import android.app.Activity;
import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Must agree with the activity's class; otherwise the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;

    public ExitDialogClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = ThemesForYouActivity.COMPANION_MARKER;
                Activity activity = (ThemesForYouActivity) baseActivity;
                activity.finish();
                return;
            default:
                int i4 = ViewMyCreationKeyboardActivity.COMPANION_MARKER;
                Activity activity2 = (ViewMyCreationKeyboardActivity) baseActivity;
                activity2.finish();
                return;
        }
    }
}

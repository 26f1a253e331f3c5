/*
 * Retries loading the home content of MainActivity when the dialog button is pressed.
 */
package app.actions;

import android.content.DialogInterface;

import multimedia.custom.keyboard.activity.MainActivity;

public final class DialogPositiveListener2 implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogPositiveListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.DEFAULT_FLAG;
        X5.i.f("this$0", activity);
        // Cleared first, so loadHomeContent already sees noNetworkShown as false.
        activity._mobileDialogShowing = false;
        activity.loadHomeContent();
    }
}

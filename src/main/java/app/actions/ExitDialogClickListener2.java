/*
 * Handles a click on a dialog of CustomKeyboardActivity by retrying after a connection check.
 */
package app.actions;

import android.content.DialogInterface;

import app.ads.nativecache.ThemeUtils;
import app.binding.ActivityBinding;
import app.click.KeyboardDeferredTask;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;

public final class ExitDialogClickListener2 implements DialogInterface.OnClickListener {
    public final CustomKeyboardActivity activity;

    public ExitDialogClickListener2(CustomKeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = CustomKeyboardActivity.defaultValue;
        X5.i.f("this$0", activity);
        // The flag is cleared first. When online, tab 1 is selected and keyboardToolbar is expanded
        // with animation. When offline, KeyboardDeferredTask with code 3 is posted to the UI thread
        // and the flag is set again.
        activity.isNetworkLost = false;
        if (ThemeUtils.hasInternetConnection(activity)) {
            activity.selectTab(1);
            ActivityBinding binding = activity.binding;
            if (binding != null) {
                binding.keyboardToolbar.setExpanded(true, true);
            } else {
                X5.i.k("binding");
                throw null;
            }
        } else if (!activity.isNetworkLost) {
            activity.runOnUiThread(new KeyboardDeferredTask(3, activity));
            activity.isNetworkLost = true;
        }
    }
}

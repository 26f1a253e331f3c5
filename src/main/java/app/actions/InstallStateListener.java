/*
 * Watches the install status of each event for MainActivity. A code of 11 shows the update
 * snackbar, 4 (installed) unregisters a listener, and any other code is ignored.
 */
package app.actions;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import multimedia.custom.keyboard.activity.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState adEvent) {
        int i = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = activity;
        X5.i.f("this$0", mainActivity);
        if (adEvent.installStatus() == 11) {
            mainActivity.showUpdateSnackbar();
        } else if (adEvent.installStatus() == 4) {
            // The listener unregistered here is the one stored on the activity, which
            // is not necessarily this object. Nothing happens if either field is null.
            InstallStateListener installStateListener = mainActivity._installStateListener;
            if (installStateListener != null) {
                AppUpdateManager appUpdateManager = mainActivity._appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateListener);
                }
            }
        }
    }
}

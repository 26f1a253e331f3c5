/*
 * Watches the status code c() of each event for MainActivity. A code of 11 shows the update
 * snackbar, 2 unregisters a listener, and any other code is ignored.
 */
package app.actions;

import multimedia.custom.keyboard.activity.MainActivity;

public final class InstallStateListener implements b4.b_2 {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void a(b4.c_2 adEvent) {
        int i = MainActivity.DEFAULT_FLAG;
        MainActivity mainActivity = activity;
        X5.i.f("this$0", mainActivity);
        if (adEvent.c() == 11) {
            mainActivity.showUpdateSnackbar();
        } else if (adEvent.c() == 2) {
            // The listener passed to appUpdateManager.b is the one stored on the activity, which
            // is not necessarily this object. Nothing happens if either field is null.
            InstallStateListener installStateListener = mainActivity.installStateListener;
            if (installStateListener != null) {
                Z3.b_2 appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.b(installStateListener);
                }
            }
        }
    }
}

package app.actions;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import multimedia.custom.keyboard.activity.MainNewActivity;

/**
 * Routes menu events to MainNewActivity. Types other than 11 are ignored.
 */
public final class MainNewEventCallback implements InstallStateUpdatedListener {

    public final MainNewActivity activity;

    public MainNewEventCallback(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState menuEvent) {
        int i = MainNewActivity.DEFAULT_STATE;
        MainNewActivity mainNewActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainNewActivity, "this$0");
        // A null menuEvent throws here. Type 11 shows the update snackbar.
        if (menuEvent.installStatus() == 11) {
            mainNewActivity.showUpdateSnackbar();
        }
        if (menuEvent.installStatus() == 11) {
            MainNewEventCallback listener = mainNewActivity.updateStateListener;
            // Type 11 unregisters only if both updateStateListener and appUpdateManager are set.
            if (listener != null) {
                AppUpdateManager actionDispatcher = mainNewActivity.appUpdateManager;
                if (actionDispatcher != null) {
                    actionDispatcher.unregisterListener(listener);
                }
            }
        }
    }
}

package app.actions;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import multimedia.custom.keyboard.activity.MainNewActivity;

/**
 * Passes the app update's install states to MainNewActivity. States other than DOWNLOADED are
 * ignored.
 */
public final class MainNewEventCallback implements InstallStateUpdatedListener {

    public final MainNewActivity activity;

    public MainNewEventCallback(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        MainNewActivity mainNewActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainNewActivity, "this$0");
        // A null installState throws here. DOWNLOADED shows the update snackbar, then the listener
        // unregisters.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            mainNewActivity.showUpdateSnackbar();
            MainNewEventCallback listener = mainNewActivity.updateStateListener;
            // Only if both updateStateListener and appUpdateManager are set.
            if (listener != null) {
                AppUpdateManager appUpdateManager = mainNewActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(listener);
                }
            }
        }
    }
}

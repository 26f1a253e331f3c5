/*
 * Handles the result of an app-update check for the main activity. It either asks the activity's
 * update manager to start the update flow or registers the activity's install-state listener with
 * that manager. Both paths read shared fields of the activity and return AdLoadState.INSTANCE.
 */
package app.actions;

import android.content.IntentSender;

import runtime.Intrinsics;
import runtime.Lambda;
import functions.Function1;
import appupdate.ActionDispatcher;
import appupdate.AppUpdateInfo;
import appupdate.UpdateOptions;
import app.kotlin.results.AdLoadState;
import multimedia.custom.keyboard.activity.MainNewActivity;

public final class AppUpdateResultHandler2 extends Lambda implements Function1 {
    public final MainNewActivity activity;

    public AppUpdateResultHandler2(MainNewActivity mainNewActivity) {
        super(1);
        this.activity = mainNewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Intrinsics.checkNotNullParameter("appUpdateInfo", appUpdateInfo);
        // Start the update when one is available and allowed, otherwise listen for install state changes.
        if (appUpdateInfo.updateAvailability == 2 && appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.create(0)) != null) {
            try {
                // If the update manager is missing, both branches do nothing.
                ActionDispatcher appUpdateManager = this.activity.appUpdateManager;
                if (appUpdateManager != null) {
                    // A SendIntentException from starting the flow is swallowed, so the check ends
                    // quietly.
                    appUpdateManager.startUpdate(appUpdateInfo, this.activity);
                }
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else {
            MainNewActivity mainNewActivity = this.activity;
            UpdateStateListener listener = mainNewActivity.updateStateListener;
            // The listener is registered only when both it and the manager exist.
            if (listener != null && mainNewActivity.appUpdateManager != null) {
                mainNewActivity.appUpdateManager.registerListener(listener);
            }
        }
        return AdLoadState.INSTANCE;
    }
}

/*
 * Handles the result of an app-update check for the main activity. It either asks the activity's
 * update manager to start the update flow or registers the activity's install-state listener with
 * that manager. Both paths read shared fields of the activity and return Unit.INSTANCE.
 */
package app.actions;

import android.content.IntentSender;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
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
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        // Start the update when one is available and allowed, otherwise listen for install state changes.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                // If the update manager is missing, both branches do nothing.
                AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
                if (appUpdateManager != null) {
                    // A SendIntentException from starting the flow is swallowed, so the check ends
                    // quietly.
                    // Request code 0: no screen reads the flow's result.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this.activity, AppUpdateOptions.defaultOptions(0), 0);
                }
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else {
            MainNewActivity mainNewActivity = this.activity;
            MainNewEventCallback listener = mainNewActivity.updateStateListener;
            // The listener is registered only when both it and the manager exist.
            if (listener != null && mainNewActivity.appUpdateManager != null) {
                mainNewActivity.appUpdateManager.registerListener(listener);
            }
        }
        return Unit.INSTANCE;
    }
}

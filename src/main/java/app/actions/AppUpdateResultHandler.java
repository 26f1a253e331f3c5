package app.actions;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import multimedia.custom.keyboard.activity.MainActivity;

/**
 * Receives the app update info and starts the update flow when an update is available
 * and the requested update type is allowed.
 */
public final class AppUpdateResultHandler extends Lambda implements Function1 {
    private final MainActivity activity;

    public AppUpdateResultHandler(final MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(final Object obj) {
        final AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // The update flow starts only when both checks on the update info pass. Any other result
        // just returns Unit.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            try {
                final AppUpdateManager appUpdateManager = this.activity._appUpdateManager;
                // A null manager skips the start without error.
                if (appUpdateManager != null) {
                    // Request code 0: no screen reads the flow's result.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this.activity, AppUpdateOptions.defaultOptions(0), 0);
                }
            } catch (final IntentSender.SendIntentException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}

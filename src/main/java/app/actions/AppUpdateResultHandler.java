package app.actions;

import android.content.IntentSender;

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
        final Z3.a_2 appUpdateInfo = (Z3.a_2) obj;
        // The update flow starts only when both checks on the update info pass. Any other result
        // just returns Unit.
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(Z3.c_2.c(0)) != null) {
            try {
                final Z3.b_2 appUpdateManager = this.activity.appUpdateManager;
                // A null manager skips the start without error.
                if (appUpdateManager != null) {
                    appUpdateManager.a(appUpdateInfo, this.activity);
                }
            } catch (final IntentSender.SendIntentException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}

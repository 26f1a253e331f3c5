package app.actions;

import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import app.dialog.RatingDialog;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.MainActivity;

/**
 * Back-press handler of the main screen: shows the rating dialog on first launch or when the
 * stored rating counters allow it, otherwise moves the task to the back.
 */
public final class RateAppBackCallback extends OnBackPressedCallback {

    private final MainActivity activity;

    public RateAppBackCallback(final MainActivity mainActivity) {
        // Enabled from construction, so this callback always handles back on the main screen.
        super(true);
        this.activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        final MainActivity mainActivity = this.activity;
        final SharedPreferences prefs = mainActivity.getSharedPreferences("app_rater", 0);
        // The count keys default to 1 and the time keys to 0 when they have never been written.
        final int totalCount  = prefs.getInt("total_launch_count", 1);
        final int neverCount  = prefs.getInt("never_count", 1);
        final int rateCount   = prefs.getInt("rate_count", 1);
        final long firstLaunch = prefs.getLong("first_launch_date_time", 0L);
        final long launchTime  = prefs.getLong("launch_date_time", 0L);
        // A first-launch time of 0 means none was recorded. The dialog is then shown without
        // checking any limits.
        if (firstLaunch == 0L) {
            final MainActivity context = mainActivity.appContext;
            if (context != null) {
                RatingDialog.show(context, mainActivity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return;
        }
        // At least one day since the last launch and the rating limits not yet reached.
        if (System.currentTimeMillis() >= launchTime + 86400000
                && totalCount <= 5 && neverCount <= 2 && rateCount <= 2) {
            final MainActivity context = mainActivity.appContext;
            if (context != null) {
                RatingDialog.show(context, mainActivity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
        } else {
            // The task is moved to the back instead of finishing, so the activity stays alive.
            mainActivity.moveTaskToBack(true);
        }
    }
}

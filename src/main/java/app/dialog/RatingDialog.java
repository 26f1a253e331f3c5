/*
 * Records a showing in the "app_rater" preferences, then opens an AlertDialog with three buttons.
 * The visit counters are written before the dialog appears, so a showing counts even if no button
 * is pressed. Rate now adds to "rate_count" and opens RateUsBottomSheet on the activity's fragment
 * manager; Later adds to "never_count" and closes; Exit finishes the activity without touching
 * either button counter.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.dialog2.RateUsBottomSheet;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.R;

/**
 * Exit dialog of the main screen that asks for a rating. It keeps the "app_rater" counters the
 * back handlers read: first and last time shown, times shown, "later" and "rate" presses.
 */
public final class RatingDialog {

    private RatingDialog() {
    }

    public static void show(Context context, final BaseActivity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences("app_rater", 0);
        final long now = System.currentTimeMillis();
        final SharedPreferences.Editor editor = prefs.edit();
        // The first time is written only while the stored value is still 0, so later calls keep
        // the earliest one.
        if (prefs.getLong("first_launch_date_time", 0L) == 0L) {
            editor.putLong("first_launch_date_time", now);
        }
        editor.putLong("launch_date_time", now);
        // A missing count reads as 1, so the first call stores 2; the two button counters below
        // start the same way.
        editor.putInt("total_launch_count", prefs.getInt("total_launch_count", 1) + 1);
        editor.apply();

        new AlertDialog.Builder(context)
                .setTitle(R.string.rating_dialog_title)
                .setMessage(R.string.rating_dialog_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each press reads and writes its own count apart from the visit counters,
                        // and apply() saves it in the background.
                        prefs.edit().putInt("rate_count", prefs.getInt("rate_count", 1) + 1).apply();
                        new RateUsBottomSheet(activity).show(activity.getSupportFragmentManager(), "RateUsBottomSheetDialog");
                    }
                })
                .setNeutralButton(R.string.later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putInt("never_count", prefs.getInt("never_count", 1) + 1).apply();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}

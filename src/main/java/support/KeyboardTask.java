/*
 * Runs one of five unrelated deferred jobs on a target with one argument, chosen by kind. Kind 0
 * deletes the character cluster before the cursor, 1 lazily opens a preferences file, 2 registers
 * a listener entry, 3 runs a runnable under a guard, and any other kind starts the rewarded video
 * ad flow. Target and argument are cast inside the branch, so a mismatch fails only when run.
 */
package support;

import perf.PerfPrefsHolder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputConnection;

import app.actions.VideoAdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import entries.ListenerEntry;
import executor.TaskExecutor;
import app.ads.nativecache.KeyboardContextUtils;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.SoundRewardRetryAction;
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME;

public final class KeyboardTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public KeyboardTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reading the static field keeps the class initialised
                int imeClinit = MyPhotoKeyBoardIME.$r8$clinit;
                MyPhotoKeyBoardIME myPhotoKeyBoardIME = (MyPhotoKeyBoardIME) this.target;
                InputConnection inputConnection = (InputConnection) this.argument;
                // Defaults to one char, used when no break iterator exists, the API level is below
                // 24, or nothing precedes the cursor.
                int deleteCount = 1;
                if (myPhotoKeyBoardIME.getCharacterBreakIterator() == null || Build.VERSION.SDK_INT < 24) {
                    inputConnection.deleteSurroundingText(deleteCount, 0);
                    return;
                }
                // Reads at most 8 chars, so a cluster is measured only within that window and a
                // longer one is deleted only in part.
                CharSequence textBeforeCursor = inputConnection.getTextBeforeCursor(8, 0);
                if (!TextUtils.isEmpty(textBeforeCursor)) {
                    BreakIterator breakIterator = myPhotoKeyBoardIME.getCharacterBreakIterator();
                    if (breakIterator != null) {
                        breakIterator.setText(String.valueOf(textBeforeCursor));
                        // last() gives the window length and previous() the start of the final
                        // cluster; for "ab" followed by an emoji stored as a surrogate pair, last
                        // is 4, previous is 2, and 2 chars are deleted.
                        int last = breakIterator.last();
                        // A -1 from previous() means there is no earlier boundary, so the cluster
                        // is counted from 0.
                        int previous = breakIterator.previous();
                        // Length of the last character cluster, clamped to the text length
                        Integer result = last - (previous == -1 ? 0 : previous);
                        Integer minimumValue = 0;
                        Integer maximumValue;
                        if (textBeforeCursor != null) {
                            maximumValue = textBeforeCursor.length();
                        } else {
                            maximumValue = null;
                        }
                        // For example, a result of 6 with a length of 4 becomes 4, and a negative
                        // result becomes 0.
                        if (maximumValue != null) {
                            if (minimumValue.compareTo(maximumValue) > 0) {
                                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum "
                                        + maximumValue + " is less than minimum " + minimumValue + ".");
                            }
                            if (result.compareTo(minimumValue) >= 0) {
                                if (result.compareTo(maximumValue) > 0) {
                                    result = maximumValue;
                                }
                            } else {
                                result = minimumValue;
                            }
                        } else if (result.compareTo(minimumValue) >= 0) {
                            if (maximumValue != null && result.compareTo(maximumValue) > 0) {
                                result = maximumValue;
                            }
                        } else {
                            result = minimumValue;
                        }
                        deleteCount = result.intValue();
                    }
                }
                // Deletes only before the cursor; the 0 leaves the text after it intact.
                inputConnection.deleteSurroundingText(deleteCount, 0);
                return;
            case 1:
                PerfPrefsHolder perfPrefsHolder = (PerfPrefsHolder) this.target;
                Context context = (Context) this.argument;
                // Opens the preferences only when none are cached yet and a context is given, so
                // repeat runs and null contexts do nothing; mode 0 keeps the file private to the
                // app.
                if (perfPrefsHolder.sharedPreferences == null && context != null) {
                    perfPrefsHolder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 2:
                listeners.ListenerRegistry registry = (listeners.ListenerRegistry) this.target;
                // A null entry from createEntry is dropped, so the registry's list gains only real
                // entries.
                ListenerEntry entry = registry.createEntry((requests.RequestData) this.argument);
                if (entry != null) {
                    registry.entries.add(entry);
                    return;
                }
                return;
            case 3:
                Runnable runnable = (Runnable) this.argument;
                TaskExecutor.SyncGuard syncGuard = (TaskExecutor.SyncGuard) this.target;
                // finish() runs in the finally block even when the runnable throws, and the
                // exception still reaches the caller of run.
                try {
                    runnable.run();
                    return;
                } finally {
                    syncGuard.finish();
                }
            default:
                int activityClinit = SoundAndVibrationSettingsActivity.$r8$clinit;
                SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = (SoundAndVibrationSettingsActivity) this.target;
                SoundRewardRetryAction rewardAction = (SoundRewardRetryAction) this.argument;
                // Neither Back nor an outside touch can dismiss this dialog while the ad loads; it
                // is kept in the activity's videoAdDialog field and read back from there before
                // each setting.
                AlertDialog alertDialog = new AlertDialog.Builder(soundAndVibrationSettingsActivity).setMessage("Showing Video Ad").create();
                soundAndVibrationSettingsActivity.videoAdDialog = alertDialog;
                if (alertDialog != null) {
                    alertDialog.setCancelable(false);
                }
                Dialog dialog = soundAndVibrationSettingsActivity.videoAdDialog;
                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                }
                Dialog dialog2 = soundAndVibrationSettingsActivity.videoAdDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
                // Resets the dismissed flag before the load begins, so an earlier dismissal does
                // not carry over.
                soundAndVibrationSettingsActivity.loadingDialogDismissed = false;
                String adUnitId = KeyboardContextUtils.createDeviceStore(soundAndVibrationSettingsActivity).getRewardAdId();
                // An empty ad unit id from the device store falls back to the id in the app
                // resources.
                if (adUnitId.length() == 0) {
                    adUnitId = soundAndVibrationSettingsActivity.getString(R.string.reward_ad_unitid);
                }
                // The load is asynchronous; VideoAdCallback receives the activity and the retry
                // action to act on the outcome.
                RewardedAd.load(soundAndVibrationSettingsActivity, adUnitId, new AdRequest.Builder().build(), new VideoAdCallback(soundAndVibrationSettingsActivity, rewardAction));
                return;
        }
    }
}

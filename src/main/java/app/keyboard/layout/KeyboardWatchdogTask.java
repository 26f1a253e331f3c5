/*
 * Polls from a Timer thread, matching this app's package name against the text form of the enabled
 * input method list from the input method manager.
 */
package app.keyboard.layout;

import android.app.ActivityManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.TimerTask;

/**
 * Runs on a Timer and cancels itself once this keyboard is enabled.
 */
public final class KeyboardWatchdogTask extends TimerTask {

    public final Context context;

    public final ActivityManager activityManager;

    public KeyboardWatchdogTask(Context context) {
        this.context = context;
        // Resolves the activity manager once at construction; each run reuses it to read the
        // single top running task.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        ActivityManager activityManager = this.activityManager;
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        boolean isEmpty = runningTasks.isEmpty();
        Context context = this.context;
        if (!isEmpty) {
            runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
        }
        // Stop once this keyboard has been enabled.
        if (((InputMethodManager) context.getSystemService("input_method")).getEnabledInputMethodList().toString().contains(context.getPackageName())) {
            // cancel stops only this task's future runs; the Timer that scheduled it is not
            // cancelled here.
            cancel();
        }
    }
}

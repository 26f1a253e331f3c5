package logging;

import android.util.Log;

/** Debug log lines of the ad code. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

/*
 * Verbose ad logging that writes only when AdLog has level 2 enabled and the Yb.a flag is true.
 * Messages longer than 4000 characters are split by AdLog's splitter and written as several
 * entries.
 */
package ads.client;

import android.util.Log;

import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.ZI;
import com.google.android.gms.internal.ads.aJ;

import ads.logging.AdLog;

public final class AdLogger extends AdLog {
    public static void logVerbose(String str) {
        if (isLoggable()) {
            // A null message, or one of up to 4000 characters, is written as a single entry. A
            // message of exactly 4000 characters is not split.
            if (str == null || str.length() <= 4000) {
                Log.v("Ads", str);
                return;
            }
            // Long messages are logged in chunks; every chunk after the first uses the continuation tag.
            Mo mo = AdLog.splitter;
            ZI c = (ZI) ((aJ) mo.v).h(mo, str);
            boolean z = true;
            while (c.hasNext()) {
                String str2 = (String) c.next();
                if (z) {
                    Log.v("Ads", str2);
                    z = false;
                } else {
                    Log.v("Ads-cont", str2);
                }
            }
        }
    }

    public static void logThrowable(String str, Throwable th) {
        if (isLoggable()) {
            Log.v("Ads", str, th);
        }
    }

    /**
     * Both conditions must hold. The level check runs first, and the flag is read only when that
     * level is enabled.
     */
    public static boolean isLoggable() {
        return AdLog.isLevelEnabled(2) && ((Boolean) Yb.a.d()).booleanValue();
    }
}

// Stand-in for appcompat's AppCompatDelegate internals under their shrunk names, named by the
// app-locale branch of app/callbacks/DeferredTask2.java; called members only.
package h;

import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;

public abstract class g_2 {
    public static w.b_2<WeakReference<h.g_2>> A;
    public static Q.g_2 w;
    public static boolean z;

    public abstract Context e();

    /** The API 33 locale-manager calls. */
    public static final class b_2 {
        public static LocaleList a(Object localeManager) {
            throw new UnsupportedOperationException("stand-in");
        }

        public static void b(Object localeManager, LocaleList locales) {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    /** The API 24 locale-list calls. */
    public static final class a_2 {
        public static LocaleList a(String languageTags) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}

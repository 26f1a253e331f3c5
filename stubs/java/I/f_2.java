// Stand-in for appcompat's AppLocalesStorageHelper under its shrunk name, named by the app-locale
// branch of app/callbacks/DeferredTask2.java; called members only.
package I;

import android.content.Context;

public final class f_2 {
    public static String b(Context context) {
        throw new UnsupportedOperationException("stand-in");
    }
}

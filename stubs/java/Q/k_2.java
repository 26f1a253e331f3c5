// Stand-in for core's LocaleListPlatformWrapper under its shrunk name, named by the app-locale
// branch of app/callbacks/DeferredTask2.java.
package Q;

import android.os.LocaleList;

public final class k_2 {
    public k_2(LocaleList localeList) {
    }
}

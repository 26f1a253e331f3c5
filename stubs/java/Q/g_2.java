// Stand-in for core's LocaleListCompat under its shrunk name, named by the app-locale branch of
// app/callbacks/DeferredTask2.java; called members only.
package Q;

import java.util.List;

public class g_2 {
    public static g_2 b;
    public final List<?> a;

    public g_2(k_2 locales) {
        throw new UnsupportedOperationException("stand-in");
    }
}

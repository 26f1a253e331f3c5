// Stand-in for Firebase Crashlytics' native component deferred proxy under its shrunk name (not
// served), named by the native-component branch of app/keyboard/push/ResultDispatcher.java.
package s4;

import java.util.concurrent.atomic.AtomicReference;

public abstract class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}

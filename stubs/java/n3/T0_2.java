// Stand-in for an internal class of Google Analytics for Firebase (not served: its measurement
// runtime) under its shrunk name, named by the measurement branch of app/cache/DelegatingCallback.java;
// v is its scion (a w0_2), M logs an event.
package n3;

import android.os.Bundle;

public abstract class T0_2 {
    public Object v;

    public abstract void M(String origin, String name, Bundle params, boolean foreground, boolean userInitiated, long timestamp);
}

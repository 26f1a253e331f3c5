// Stand-in for an internal interface of Google Analytics for Firebase (not served: an event
// listener) under its shrunk name, named by the measurement branch of app/cache/DelegatingCallback.java.
package n3;

import android.os.Bundle;

public interface m2_2 {
    void a(Bundle bundle, String origin, String name);
}

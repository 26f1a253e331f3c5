// Stand-in for androidx.datastore's CorruptionException (datastore is not on the class path) under
// its shrunk name, named by the datastore branch of app/cache/DelegatingCallback.java.
package b0;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for a Firebase Crashlytics report result under its shrunk name (not served), named by
// the crash-report branch of app/callbacks/MultiCallbackHandler.java (c the session id, b the file).
package v4;

import java.io.File;

public abstract class v_2 {
    public abstract String c();

    public abstract File b();
}

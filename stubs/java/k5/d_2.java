// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its shrunk name (not served),
// named by the remote-config branches of app/callbacks/MultiCallbackHandler.java and
// PurchaseConfigCallbacks.java; the members they read.
package k5;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class d_2 {
    public j4.c_2 a;
    public Executor b;
    public l5.d_2 c;
    public l5.d_2 d;
    public m5.d_2 j;

    public static List d(JSONArray experiments) throws JSONException {
        throw new UnsupportedOperationException("stand-in");
    }
}

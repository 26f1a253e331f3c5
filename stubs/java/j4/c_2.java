// Stand-in for Firebase A/B Testing's FirebaseABTesting under its shrunk name (not served), named
// by the remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package j4;

import java.util.List;

public abstract class c_2 {
    public abstract void b(List experiments) throws a_2;
}

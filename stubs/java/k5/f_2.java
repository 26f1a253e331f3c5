// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException under its shrunk name (not
// served), named by the remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package k5;

public class f_2 extends Exception {
}

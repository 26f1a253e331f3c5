// Stand-in for Firebase Remote Config's RolloutsState under its shrunk name (not served), named by
// the remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package o5;

public abstract class c_2 {
}

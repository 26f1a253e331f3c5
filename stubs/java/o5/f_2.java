// Stand-in for Firebase Remote Config's RolloutsStateSubscriber under its shrunk name (not served),
// named by the remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package o5;

public interface f_2 {
}

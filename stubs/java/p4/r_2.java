// Stand-in for a Firebase components registrar lambda under its shrunk name (not served), named by
// the merged Firebase branches of app/callbacks/MultiCallbackHandler.java and PurchaseConfigCallbacks.java.
package p4;

public abstract class r_2 {
}

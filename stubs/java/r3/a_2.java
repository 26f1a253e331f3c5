// Stand-in for gms tasks' Continuation under its shrunk name, named by the merged Firebase
// branches of app/callbacks/MultiCallbackHandler.java, PurchaseConfigCallbacks.java and
// SubscriptionCallbacks.java.
package r3;

public interface a_2 {
    Object g(i task);
}

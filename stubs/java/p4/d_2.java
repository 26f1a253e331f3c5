// Stand-in for Firebase components' ComponentFactory under its shrunk name (not served), named by
// the merged Firebase branches of app/callbacks/MultiCallbackHandler.java and PurchaseConfigCallbacks.java.
package p4;

public interface d_2 {
    Object d(s_2 container);
}

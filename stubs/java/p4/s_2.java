// Stand-in for Firebase components' ComponentContainer under its shrunk name (not served), named
// by the merged Firebase branches of app/callbacks/MultiCallbackHandler.java and PurchaseConfigCallbacks.java.
package p4;

public interface s_2 {
}

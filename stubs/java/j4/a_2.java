// Stand-in for Firebase A/B Testing's AbtException under its shrunk name (not served), named by the
// remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package j4;

public class a_2 extends Exception {
}

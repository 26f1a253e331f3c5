// Stand-in for a Firebase Remote Config runnable under its shrunk name (not served), named by the
// remote-config branch of app/callbacks/PurchaseConfigCallbacks.java.
package X0;

public final class B_2 implements Runnable {
    public B_2(Object subscriber, int kind, Object state) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}

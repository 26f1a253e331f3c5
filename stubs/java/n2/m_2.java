// Stand-in for gms base's GoogleApiManager internals under their shrunk name (shipped inside Play
// Billing, not served), named by the merged library branches of app/callbacks/SubscriptionCallbacks.java
// and app/keyboard/push/UpdateInfoCallback.java.
package n2;

public abstract class m_2 {
    public Client c;
    public Handler i;

    /** The api client; m runs a request. */
    public abstract static class Client {
        public abstract Object m(h2.j_2 request);
    }

    /** The manager's handler; f runs its pending work. */
    public abstract static class Handler {
        public abstract void f();
    }
}

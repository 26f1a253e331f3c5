// Stand-in for a gms base internal callback under its shrunk name (shipped inside Play Billing, not
// served), named by the merged library branch of app/callbacks/SubscriptionCallbacks.java.
package p2;

public abstract class b_2 {
    public interface a_2 {
        Object c();
    }
}

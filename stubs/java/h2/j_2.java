// Stand-in for a gms base internal request under its shrunk name (shipped inside Play Billing, not
// served), named by the merged library branch of app/callbacks/SubscriptionCallbacks.java.
package h2;

public abstract class j_2 {
}

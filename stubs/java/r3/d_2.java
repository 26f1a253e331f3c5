// Stand-in for gms tasks' OnCompleteListener under its shrunk name, named by the merged Firebase
// branch of app/callbacks/SubscriptionCallbacks.java.
package r3;

public interface d_2 {
    void f(i task);
}

// Stand-in for Firebase's Deferred under its shrunk name (not served), named by the analytics
// branch of app/callbacks/MultiCallbackHandler.java; a_3 is its DeferredHandler.
package N4;

public interface a_2 {
    interface a_3 {
        void a(b_2 provider);
    }
}

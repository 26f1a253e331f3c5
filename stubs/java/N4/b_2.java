// Stand-in for Firebase's Provider under its shrunk name (not served), named by the analytics
// branch of app/callbacks/MultiCallbackHandler.java.
package N4;

public interface b_2 {
    Object get();
}

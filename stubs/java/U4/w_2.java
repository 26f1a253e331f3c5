// Stand-in for a Firebase Messaging internal under its shrunk name (not served), named by the
// push-messaging branch of app/callbacks/MultiCallbackHandler.java.
package U4;

public final class w_2 {
    public static void b(Object payload) {
        throw new UnsupportedOperationException("stand-in");
    }
}

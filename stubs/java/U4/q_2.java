// Stand-in for a Firebase Remote Config continuation under its shrunk name (not served), named by
// the remote-config branch of app/callbacks/MultiCallbackHandler.java.
package U4;

public final class q_2 implements r3.a_2 {
    public q_2(k5.d_2 config, r3.i first, r3.i second) {
    }

    @Override
    public Object g(r3.i task) {
        throw new UnsupportedOperationException("stand-in");
    }
}

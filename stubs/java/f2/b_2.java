// Stand-in for a gms base internal runnable (shipped inside Play Billing, not served), named by
// the background-work branch of app/callbacks/ResultTask.java.
package f2;

public final class b_2 implements Runnable {
    public b_2(int kind, Object target) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}

// Stand-in for WorkManager's WorkTimer under its shrunk name (androidx.work:work-runtime, not on the
// class path), named by the work-scheduling branch of app/callbacks/DispatchRunnable.java.
package g1;

import java.util.HashMap;

import f1.m_2;

public abstract class x_2 {
    public static String e;
    public final Object d = new Object();
    public final HashMap<m_2, Object> b = new HashMap<>();
    public final HashMap<m_2, Object> c = new HashMap<>();
    public Runner a;

    public abstract void a(m_2 workId);

    /** The task runner; v is its main-thread handler. */
    public abstract static class Runner {
        public Object v;
    }

    public static final class b_2 implements Runnable {
        public b_2(x_2 timer, m_2 workId) {
        }

        @Override
        public void run() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}

// Stand-in for WorkManager's DelayMetCommandHandler under its shrunk name (androidx.work:work-runtime,
// not on the class path), named by the work-scheduling branch of app/callbacks/DispatchRunnable.java;
// the members that branch reads.
package Z0;

import f1.m_2;
import g1.x_2;

public abstract class d_2 {
    public static String G;
    public int A;
    public m_2 w;
    public Dispatcher x;
    public Object F;

    public abstract void e();

    /** The system-alarm dispatcher: x its processor, w its work timer. */
    public abstract static class Dispatcher {
        public Processor x;
        public x_2 w;
    }

    public abstract static class Processor {
        public abstract boolean j(Object token, Object runtimeExtras);
    }
}

// Stand-in for WorkManager's Logger under its shrunk name (androidx.work:work-runtime, not on the
// class path), named by the work-scheduling branch of app/callbacks/DispatchRunnable.java.
package W0;

public abstract class g_2 {
    public static g_2 d() {
        throw new UnsupportedOperationException("stand-in");
    }

    public abstract void a(String tag, String message);
}

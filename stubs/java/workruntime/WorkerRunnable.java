// Stand-in for a WorkManager listener runnable (androidx.work:work-runtime, not on the class
// path), named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package workruntime;

public final class WorkerRunnable implements Runnable {
    public WorkerRunnable(Object worker, int kind, Object future) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}

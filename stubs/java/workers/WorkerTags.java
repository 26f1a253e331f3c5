// Stand-in for WorkManager's ConstraintTrackingWorker log tag (androidx.work:work-runtime, not on
// the class path), named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package workers;

public final class WorkerTags {
    public static String TAG;
}

// Stand-in for WorkManager (androidx.work:work-runtime, not on the class path), named by the
// work-scheduling branch of app/callbacks/ActionRunnable.java; the fields under the names that
// branch reads.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import futures.SettableFuture;

public abstract class ConstraintTrackingWorker extends ListenableWorker {
    public WorkerParameters workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public SettableFuture<ListenableWorker.Result> future;
    public ListenableWorker delegate;
}

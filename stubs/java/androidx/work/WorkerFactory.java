// Stand-in for WorkManager (androidx.work:work-runtime, not on the class path), named by the
// work-scheduling branch of app/callbacks/ActionRunnable.java; called members only.
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
    public abstract ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, WorkerParameters workerParameters);
}

// Stand-in for WorkManager (androidx.work:work-runtime, not on the class path), named by the
// work-scheduling branch of app/callbacks/ActionRunnable.java; called members only.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import concurrent.ListenableFuture;

public abstract class ListenableWorker {
    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Data getInputData();

    public abstract Executor getBackgroundExecutor();

    public abstract WorkerFactory getWorkerFactory();

    public abstract ListenableFuture<Result> startWork();

    public abstract static class Result {
        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}

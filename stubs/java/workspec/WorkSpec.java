// Stand-in for WorkManager's WorkSpec (androidx.work:work-runtime, not on the class path), named
// by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package workspec;

public abstract class WorkSpec {
}

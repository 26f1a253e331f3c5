// Stand-in for WorkManager (androidx.work:work-runtime, not on the class path), named by the
// work-scheduling branch of app/callbacks/ActionRunnable.java; called members only.
package androidx.work;

public abstract class Data {
    public abstract String getString(String key);
}

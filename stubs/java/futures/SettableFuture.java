// Stand-in for WorkManager's internal SettableFuture (androidx.work:work-runtime, not on the class
// path), named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package futures;

public abstract class SettableFuture<V> extends AbstractFuture<V> {
    public abstract boolean set(V value);
}

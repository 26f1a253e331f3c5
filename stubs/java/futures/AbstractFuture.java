// Stand-in for WorkManager's internal AbstractFuture (androidx.work:work-runtime, not on the class
// path), named by the work-scheduling branch of app/callbacks/ActionRunnable.java.
package futures;

public abstract class AbstractFuture<V> {
    public volatile Object value;

    public static final class Cancellation {
    }
}

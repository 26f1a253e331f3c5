// Stand-in for Guava's ListenableFuture under the name the merged kind classes use (the
// work-scheduling branch of app/callbacks/ActionRunnable.java); called members only.
package concurrent;

import java.util.concurrent.Executor;

public interface ListenableFuture<V> {
    void addListener(Runnable listener, Executor executor);
}

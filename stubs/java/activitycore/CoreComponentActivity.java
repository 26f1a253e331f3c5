// Stand-in for androidx.activity's ComponentActivity internals under the name the merged kind
// classes use (the back-press branch of app/callbacks/ActionRunnable.java, the draw branch of
// app/callbacks/DeferredTask.java); called members only.
package activitycore;

public abstract class CoreComponentActivity {
    /** The synthetic accessor for the superclass onBackPressed. */
    public static void access$onBackPressed$s1027565324(CoreComponentActivity activity) {
        throw new UnsupportedOperationException("stand-in");
    }

    /** The executor that runs a pending runnable on the next draw. */
    public abstract static class DrawCallbackExecutor {
        public Runnable pendingRunnable;
    }
}

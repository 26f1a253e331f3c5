// Stand-in for lifecycle's Lifecycle under its shrunk name, named by the process-lifecycle branch of
// app/click/KeyboardDeferredTask.java; a_2 its events (the two that branch dispatches).
package androidx.lifecycle;

public abstract class k_2 {
    public enum a_2 {
        ON_PAUSE,
        ON_STOP
    }
}

// Stand-in for lifecycle's LifecycleRegistry under its shrunk name, named by the process-lifecycle
// branch of app/click/KeyboardDeferredTask.java; f handles an event.
package androidx.lifecycle;

public abstract class p_2 {
    public abstract void f(k_2.a_2 event);
}

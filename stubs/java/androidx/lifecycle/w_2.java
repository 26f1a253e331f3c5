// Stand-in for lifecycle's ProcessLifecycleOwner under its shrunk name (its counters are
// package-private in the served library), named by the process-lifecycle branch of
// app/click/KeyboardDeferredTask.java: u started and v resumed counters, w pause sent, x stop sent,
// z its registry.
package androidx.lifecycle;

public abstract class w_2 {
    public int u;
    public int v;
    public boolean w;
    public boolean x;
    public p_2 z;
}

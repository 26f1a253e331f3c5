// Stand-in for an unidentified library internal (a connection pool whose a(now) gives the wait
// before its next clean-up pass, -1 for none), named by the pool branch of
// app/callbacks/DeferredTask2.java; called members only.
package K6;

public abstract class f_2 {
    public abstract long a(long now);
}

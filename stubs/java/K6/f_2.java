// Stand-in for an unidentified library internal (a connection pool whose a(now) gives the wait
// before its next clean-up pass, -1 for none), named by the pool branch of
// app/callbacks/DeferredTask2.java and by app/cache/DelegatingCallback.java, which makes one with
// its time unit; called members only. This one never holds a connection, so it has nothing to clean.
package K6;

import java.util.concurrent.TimeUnit;

public class f_2 {
    public final TimeUnit unit;

    public f_2(TimeUnit unit) {
        this.unit = unit;
    }

    public long a(long now) {
        return -1;
    }
}

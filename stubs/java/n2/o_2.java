// Stand-in for a gms base internal scheduler (shipped inside Play Billing, not served), named by
// the background-work branch of app/callbacks/ResultTask.java; called members only.
package n2;

public abstract class o_2 {
    public Queue d;

    /** The work queue the scheduler posts to. */
    public abstract static class Queue {
        public abstract void e(Runnable task);
    }
}

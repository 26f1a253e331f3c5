// Stand-in for an internal class of a gms/Firebase SDK (a task executor; not served), named by a
// merged library branch of support/KeyboardTask.java; called members only.
package executor;

public abstract class TaskExecutor {
    public abstract static class SyncGuard {
        public abstract void finish();
    }
}

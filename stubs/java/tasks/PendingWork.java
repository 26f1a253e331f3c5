// Stand-in for a Firebase SDK internal pending-work class (not served), named by the merged
// library branch of app/callbacks/DeferredTask.java; called members only.
package tasks;

public interface PendingWork {
    void process();
}

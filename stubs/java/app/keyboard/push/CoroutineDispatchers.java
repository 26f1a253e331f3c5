// Stand-in for Firebase Messaging's topic subscriber (not served), named by the topic-sync branch
// of app/keyboard/push/SessionListener.java; called members only.
package app.keyboard.push;

public abstract class CoroutineDispatchers {
    public PendingQueue pendingQueue;
    public boolean scheduled;

    public abstract void schedule(long delaySeconds);

    /** The stored topic operations; a gives the next one, or null. */
    public abstract static class PendingQueue {
        public abstract Object a();
    }
}

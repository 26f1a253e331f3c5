// Stand-in for an internal class of Google Analytics for Firebase (not served: its worker
// scheduler), named by the measurement branch of app/notification/NotificationParams.java.
package measurement;

public abstract class ServiceScheduler {
    public abstract void checkOnWorkerThread();
}

// Stand-in for an internal class of Google Analytics for Firebase (not served), named by the
// measurement branch of app/notification/NotificationParams.java (a type only).
package measurement;

public abstract class ServiceLogger {
}

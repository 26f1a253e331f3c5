// Stand-in for Firebase Crashlytics' BreadcrumbHandler under its shrunk name (not served), named
// by the breadcrumb branch of app/keyboard/push/SessionListener.java.
package u4;

public interface a_2 extends events.Subscriber {
}

// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource under its shrunk name (not served),
// named by the breadcrumb branch of app/keyboard/push/SessionListener.java.
package u4;

public interface c_2 {
}

// Stand-in for Firebase Crashlytics' BreadcrumbSource under its shrunk name (not served), named by
// the breadcrumb branch of app/keyboard/push/SessionListener.java; d registers a handler.
package u4;

public interface b_2 {
    void d(a_2 handler);
}

// Stand-in for Firebase Crashlytics' Logger under its shrunk name (not served), named by the
// crash-report and analytics branches of app/callbacks/MultiCallbackHandler.java.
package s4;

public abstract class e_2 {
    public static e_2 a;

    public abstract void b(String message);

    public abstract void d(String message, Throwable throwable);
}

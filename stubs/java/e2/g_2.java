// Stand-in for Firebase datatransport's Transformer under its shrunk name (not on the class path),
// named by the session-event branch of app/keyboard/push/SessionListener.java.
package e2;

public interface g_2 {
    Object apply(Object value);
}

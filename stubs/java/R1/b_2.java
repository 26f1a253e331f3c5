// Stand-in for a Firebase datatransport internal under its shrunk name (not on the class path),
// named by the session-event branch of app/keyboard/push/SessionListener.java.
package R1;

public abstract class b_2 {
}

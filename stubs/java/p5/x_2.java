// Stand-in for Firebase Sessions' SessionEvent under its shrunk name (not served), named by the
// session-event branch of app/keyboard/push/SessionListener.java.
package p5;

public abstract class x_2 {
}

// Stand-in for Firebase Sessions' SessionEvents under its shrunk name (not served), named by the
// session-event branch of app/keyboard/push/SessionListener.java; b is its event encoder.
package p5;

public abstract class y_2 {
    public static y_2 a;
    public static Encoder b;

    public abstract static class Encoder {
        public abstract String a(Object value);
    }
}

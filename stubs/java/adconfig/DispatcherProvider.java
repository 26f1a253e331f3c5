// Stand-in for an internal class of Google Mobile Ads (not served: its flag holder), named by the
// ad-signal branch of app/notification/NotificationParams.java; called members only.
package adconfig;

public final class DispatcherProvider {
    public static final DispatcherProvider instance = new DispatcherProvider();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Object flag) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}

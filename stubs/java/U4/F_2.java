// Stand-in for a Firebase Messaging request deduplicator under its shrunk name (not served), named
// by the push-messaging branch of app/callbacks/SubscriptionCallbacks.java; the map it clears.
package U4;

import java.util.Map;

public abstract class F_2 {
    public Map<String, Object> b;
}

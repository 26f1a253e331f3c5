// Stand-in for a Firebase Messaging internal under its shrunk name (not served), named by the
// push-messaging branch of app/callbacks/SubscriptionCallbacks.java; called members only.
package U4;

import android.content.Intent;

public abstract class i {
    public static int z;

    public abstract void a(Intent intent);
}

// Stand-in for Firebase Messaging's SharedPreferencesQueue (not served), named by the
// push-messaging branch of app/callbacks/ActionRunnable.java; the fields that branch reads.
package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public abstract class PersistedQueue {
    public SharedPreferences preferences;
    public String queueName;
    public String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();
}

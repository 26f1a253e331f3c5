// Stand-in for Firebase Messaging's in-app service connection (not served), named by
// app/keyboard/push/IntentBinder.java and the bind-request branch of ResultDispatcher.java; called
// members only.
package app.keyboard.push;

import android.content.Intent;

public abstract class ServiceBinding {
    /** One bound intent request; taskCompletion is finished when handling ends. */
    public abstract static class Request {
        public Intent intent;
        public r3.j_2<Void> taskCompletion;
    }
}

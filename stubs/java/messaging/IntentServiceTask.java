// Stand-in for an internal class of Firebase Messaging (its service bind request; not served),
// named by a merged library branch of support/KeyboardRunnable.java; called members only.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class IntentServiceTask {
    public abstract static class BindRequest {
        public Intent intent;
        public TaskCompletionSource<Void> completion;
    }
}

/*
 * Accepts intent-handling requests from inside the same app and runs each on the owning service's
 * executor. Completion is reported back to the request's task.
 */
package app.keyboard.push;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

// Binder handed to same-app clients; each bound request is handled on the service's executor.
public final class IntentBinder extends Binder {

    public final IntentHandlingService.Callback service;

    public IntentBinder(IntentHandlingService.Callback service) {
        this.service = service;
    }

    public final void dispatchIntent(ServiceBinding.Request request) {
        // Calls from any other process UID fail with SecurityException before anything is logged
        // or run.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        }
        Intent intent = request.intent;
        IntentHandlingService.Callback service = this.service;
        service.getClass();
        int defaultState = IntentHandlingService.defaultState;
        IntentHandlingService owner = service.this$0;
        owner.getClass();
        r3.j_2 completion = new r3.j_2<>();
        HandleIntentTask task = new HandleIntentTask(owner, intent, completion);
        owner.executor.execute(task);
        w0.i executor = new w0.i();
        // The request becomes the listener's target so its f callback can complete
        // request.taskCompletion; kind 0 only affects onActivityResult.
        ResultDispatcher listener = new ResultDispatcher(0, request);
        completion.a.b(executor, listener);
    }
}

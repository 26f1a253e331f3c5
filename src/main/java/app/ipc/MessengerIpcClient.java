/*
 * Keeps one process-wide client that queues requests on a MessengerConnection, and replaces the
 * connection with a fresh one when the current one rejects a request. The shared instance runs its
 * work on a single scheduled thread named "MessengerIpcClient".
 */
package app.ipc;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {

    public final Context context;
    public final ScheduledExecutorService executor;
    /**
     * Replaced rather than reset when d() rejects a request, and requests queued earlier stay with
     * the old object.
     */
    public MessengerConnection queue;
    public int nextMessageId = 1;
    public static MessengerIpcClient instance;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.queue = new MessengerConnection(this);
        this.executor = executor;
        // Stores the application context so the singleton does not keep a caller's context alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance =
                    new MessengerIpcClient(
                            context,
                            Executors.unconfigurableScheduledExecutorService(
                                    Executors.newScheduledThreadPool(
                                            1, new b3.a_2("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Synchronized so that checking and replacing the connection cannot interleave. It returns
     * request.b.a, which the caller uses to get the reply.
     */
    public synchronized r3.w_2 sendRequest(ViewKeyboardThemeBinding request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        if (!this.queue.d(request)) {
            this.queue = new MessengerConnection(this);
            this.queue.d(request);
        }
        return request.b.a;
    }
}

/*
 * Switches on taskType for four numbered jobs and a default. The jobs are timing out a pending
 * messenger bind, running a wrapped Runnable at default priority, logging a campaign event from a
 * cached referrer, and sending DMA consent settings to the measurement service; the default
 * handles disconnection from that service. target is cast to the type each case expects.
 */
package app.ipc;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import n3.G1_2;
import n3.L_2;
import n3.S_2;
import n3.T0_2;
import n3.d0_2;
import n3.q2_2;
import n3.r0_2;
import n3.w0_2;
import n3.x1_2;

public final class ServiceTask implements Runnable {
    public final int taskType;
    public Object target;

    /**
     * Fixes taskType to 3, the consent case, so target must be set to an x1_2 before run.
     */
    public ServiceTask() {
        this.taskType = 3;
    }

    public ServiceTask(int id, Object obj) {
        this.taskType = id;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MessengerConnection connection = (MessengerConnection) this.target;
                synchronized (connection) {
                    // Fails the bind only while the state is still 1. A connection already moved
                    // to 2 by DispatchTask case 0 ignores the timeout.
                    if (connection.a == 1) {
                        connection.a(1, "Timed out while binding");
                    }
                }
                return;
            case 1:
                // Priority 0 is Android's default thread priority, set before the wrapped Runnable
                // runs.
                android.os.Process.setThreadPriority(0);
                ((Runnable) this.target).run();
                return;
            case 2:
                T0_2 measurement = (T0_2) this.target;
                q2_2 tracker = measurement.L;
                w0_2 scion = tracker.a;
                r0_2 worker = scion.D;
                w0_2.e(worker);
                worker.z();
                // Does nothing unless tracker.b() holds. When c() holds, the cached referrer is
                // discarded and a "_cmpx" event with "(not set)" source and medium is logged
                // instead.
                if (tracker.b()) {
                    boolean c = tracker.c();
                    T0_2 eventLogger = scion.J;
                    d0_2 storage = scion.B;
                    if (c) {
                        w0_2.c(storage);
                        storage.S.b(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "(not set)");
                        bundle.putString("medium", "(not set)");
                        bundle.putString("_cis", "intent");
                        bundle.putLong("_cc", 1L);
                        w0_2.d(eventLogger);
                        eventLogger.d0(bundle, "auto", "_cmpx");
                    } else {
                        w0_2.c(storage);
                        String referrer = storage.S.a();
                        if (TextUtils.isEmpty(referrer)) {
                            S_2 logger = scion.C;
                            w0_2.e(logger);
                            logger.B.b("Cache still valid but referrer not found");
                        } else {
                            w0_2.c(storage);
                            // T is in milliseconds. Dividing by 3,600,000 truncates to whole hours
                            // and then one is subtracted; for example, 7,500,000 ms gives 2 − 1 =
                            // 1 hour, stored in "_cc" as 3,600,000.
                            long hours = (storage.T.a() / 3600000) - 1;
                            Uri uri = Uri.parse(referrer);
                            Bundle bundle2 = new Bundle();
                            Pair pair = new Pair(uri.getPath(), bundle2);

                            // Each query parameter becomes a string entry. The URI path becomes
                            // the event's origin, or "app" when the path is null.
                            for (String key : uri.getQueryParameterNames()) {
                                bundle2.putString(key, uri.getQueryParameter(key));
                            }
                            ((Bundle) pair.second).putLong("_cc", hours * 3600000);
                            Object path = pair.first;
                            if (path == null) {
                                path = "app";
                            }
                            w0_2.d(eventLogger);
                            eventLogger.d0((Bundle) pair.second, (String) path, "_cmp");
                        }
                        w0_2.c(storage);
                        storage.S.b(null);
                    }
                    // Both branches clear S, and both end by resetting T to 0.
                    w0_2.c(storage);
                    storage.T.b(0L);
                    return;
                }
                return;
            case 3:
                x1_2 client = (x1_2) this.target;
                L_2 service = client.y;
                // Without a bound service, the settings are dropped after a log line.
                if (service == null) {
                    client.i().A.b("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    service.t4(client.S(false));
                    client.R();
                    return;
                } catch (RemoteException e) {
                    client.i().A.c("Failed to send Dma consent settings to the service", e);
                    return;
                }
            default:
                // The default case matches DispatchTask case 15, but builds the ComponentName from
                // the client's w0_2 u value and the AppMeasurementService class name.
                G1_2 callbacks = (G1_2) this.target;
                x1_2 disconnectedClient = callbacks.c;
                ComponentName componentName = new ComponentName(((w0_2) disconnectedClient.v).u, "com.google.android.gms.measurement.AppMeasurementService");
                disconnectedClient.z();
                // Only an existing binding is cleared, logged and followed by L(), so a repeated
                // disconnect does nothing.
                if (disconnectedClient.y != null) {
                    disconnectedClient.y = null;
                    disconnectedClient.i().I.c("Disconnected from device MeasurementService", componentName);
                    disconnectedClient.z();
                    disconnectedClient.L();
                    return;
                }
                return;
        }
    }
}

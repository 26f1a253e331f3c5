/*
 * Runs one of three deferred actions chosen by kind. Kind 0 commits pending AdPreferences writes,
 * kind 1 executes a PendingCall, and any other kind treats the dispatcher connection as lost.
 */
package ads.client;

import app.measurement.DispatcherConnection;
import app.measurement.MeasurementDispatcher;
import common.api.PendingCall;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AdPreferences) this.target).commitPending();
                return;
            case 1:
                ((PendingCall) this.target).execute();
                return;
            default:
                MeasurementDispatcher dispatcher = ((DispatcherConnection) this.target).dispatcher;
                // The service is cleared before onDisconnected() is called, so the field is
                // already null while that method runs.
                dispatcher.service = null;
                dispatcher.onDisconnected();
                return;
        }
    }
}

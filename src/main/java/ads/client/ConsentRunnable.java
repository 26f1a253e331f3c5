/*
 * Runs one of two deferred actions. Kind 0 shows the DebugGestureHandler's dialog in its own
 * context. Kind 1, from the no-argument constructor, asks the bound measurement service to start
 * collection with freshly built client info. For kind 1, owner is left null and must be set to a
 * MeasurementDispatcher before run().
 */
package ads.client;

import android.os.RemoteException;

import app.measurement.IMeasurementService;
import app.measurement.MeasurementDispatcher;

public final class ConsentRunnable implements Runnable {
    public final int kind;
    public Object owner;

    public ConsentRunnable() {
        this.kind = 1;
    }

    public ConsentRunnable(DebugGestureHandler handler) {
        this.kind = 0;
        this.owner = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            DebugGestureHandler handler = (DebugGestureHandler) this.owner;
            handler.showDialog(handler.context);
            return;
        }
        MeasurementDispatcher measurementDispatcher = (MeasurementDispatcher) this.owner;
        IMeasurementService iMeasurementService = measurementDispatcher.service;
        // Without a bound service, only an error is logged. If the call throws RemoteException,
        // onServiceCalled() is skipped.
        if (iMeasurementService == null) {
            measurementDispatcher.log().error.log("Failed to send storage consent settings to service");
            return;
        }
        try {
            iMeasurementService.startCollection(measurementDispatcher.buildClientInfo(false));
            measurementDispatcher.onServiceCalled();
        } catch (RemoteException e) {
            measurementDispatcher.log().error.logWith("Failed to send storage consent settings to the service", e);
        }
    }
}

/*
 * Runs many deferred actions through one Runnable, in the same way as AdTask. Constructors store
 * kind, target and arg, and run() casts them according to kind. The four-argument constructor
 * reverses the order, putting its second argument in target and its first in arg. The no-argument
 * constructor selects kind 11 and leaves both null, so they must be assigned before run(). Longer
 * branches sit in private helpers: loading AdPreferences from storage, queueing a signal, timing
 * out an IPC request, tracking a constrained work item and fetching an app setting for a waiting
 * thread.
 */
package ads.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.util.Log;

import com.google.android.gms.internal.ads.Az;
import com.google.android.gms.internal.ads.Jl;
import com.google.android.gms.internal.ads.Nj;
import com.google.android.gms.internal.ads.Ob;
import com.google.android.gms.internal.ads.PL;
import com.google.android.gms.internal.ads.Pl;
import com.google.android.gms.internal.ads.RL;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.dm;
import com.google.android.gms.internal.ads.eF;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.o5_2;
import androidx.viewbinding.ViewBindings;

import java.util.concurrent.atomic.AtomicReference;

import ads.config.AdConfig;
import ads.core.DispatchTask;
import ads.core.JsBridge;
import ads.core.SignalCollector;
import ads.logging.AdLog;
import ads.runtime.AdServices;
import app.ipc.IpcConnection;
import app.ipc.IpcException;
import app.ipc.IpcRequest;
import app.measurement.ClientInfo;
import app.measurement.EventTracker;
import app.measurement.Flags;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementDispatcher;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementServiceBinder;
import common.access.Components;
import common.util.Checks;
import tasks.FailureListener;
import tasks.FailureListenerHolder;
import tasks.PendingResult;
import work.model.WorkItem;
import work.scheduling.ConstraintScheduler;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRunnable implements Runnable {
    public final int kind;
    /**
     * Receiver of the action. Its type depends on kind, for example AdPreferences for kind 0 or
     * the work item id string for kind 9.
     */
    public Object target;
    /**
     * Second value for the action, for example the Context for kind 0, the JavaScript for kind 1
     * or the ConstraintScheduler for kind 9.
     */
    public Object arg;

    public AdRunnable() {
        this.kind = 11;
    }

    public AdRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    public AdRunnable(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.target = obj2;
        this.arg = obj;
    }

    /**
     * Kind 0. Opens the private "admob" SharedPreferences. Under the preferences lock, it copies
     * each stored value into the matching AdPreferences field, using the field's current value as
     * the default when a key is absent, and then calls notifyLoaded(). A Throwable inside the try
     * is reported and logged instead of thrown, and notifyLoaded() is skipped when the failure
     * comes before it. getSharedPreferences and edit() run before the try, so their exceptions
     * still propagate.
     */
    private final void initializePrefs() {
        AdPreferences preferences = (AdPreferences) this.target;
        Context context = (Context) this.arg;
        preferences.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
            synchronized (preferences.lock) {
                preferences.prefs = sharedPreferences;
                preferences.editor = edit;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                preferences.useHttps = preferences.prefs.getBoolean("use_https", preferences.useHttps);
                preferences.contentUrlOptedOut = preferences.prefs.getBoolean("content_url_opted_out", preferences.contentUrlOptedOut);
                preferences.contentUrlHashes = preferences.prefs.getString("content_url_hashes", preferences.contentUrlHashes);
                preferences.idless = preferences.prefs.getBoolean("gad_idless", preferences.idless);
                preferences.contentVerticalOptedOut = preferences.prefs.getBoolean("content_vertical_opted_out", preferences.contentVerticalOptedOut);
                preferences.contentVerticalHashes = preferences.prefs.getString("content_vertical_hashes", preferences.contentVerticalHashes);
                preferences.versionCode = preferences.prefs.getInt("version_code", preferences.versionCode);
                // When the Ob.g flag is on and the flag reader asks to ignore cached settings, app
                // settings start as an empty string with timestamp 0 instead of the stored
                // app_settings_json.
                if (((Boolean) Ob.g.d()).booleanValue() && AdConfig.instance.flagReader.ignoreCachedSettings) {
                    preferences.appSettings = new Nj("", 0);
                } else {
                    preferences.appSettings = new Nj(preferences.prefs.getString("app_settings_json", preferences.appSettings.e), preferences.prefs.getLong("app_settings_last_update_ms", preferences.appSettings.f));
                }
                preferences.lastBackgroundTimeMs = preferences.prefs.getLong("app_last_background_time_ms", preferences.lastBackgroundTimeMs);
                preferences.requestInSessionCount = preferences.prefs.getInt("request_in_session_count", preferences.requestInSessionCount);
                preferences.firstAdRequestTimeMs = preferences.prefs.getLong("first_ad_req_time_ms", preferences.firstAdRequestTimeMs);
                preferences.neverPoolSlots = preferences.prefs.getStringSet("never_pool_slots", preferences.neverPoolSlots);
                preferences.displayCutout = preferences.prefs.getString("display_cutout", preferences.displayCutout);
                preferences.measurementNpa = preferences.prefs.getInt("app_measurement_npa", preferences.measurementNpa);
                preferences.sdMeasurementNpa = preferences.prefs.getInt("sd_app_measure_npa", preferences.sdMeasurementNpa);
                preferences.sdMeasurementNpaTimestamp = preferences.prefs.getLong("sd_app_measure_npa_ts", preferences.sdMeasurementNpaTimestamp);
                preferences.inspectorInfo = preferences.prefs.getString("inspector_info", preferences.inspectorInfo);
                preferences.linkedDevice = preferences.prefs.getBoolean("linked_device", preferences.linkedDevice);
                preferences.linkedAdUnit = preferences.prefs.getString("linked_ad_unit", preferences.linkedAdUnit);
                preferences.inspectorUiStorage = preferences.prefs.getString("inspector_ui_storage", preferences.inspectorUiStorage);
                preferences.tcString = preferences.prefs.getString("IABTCF_TCString", preferences.tcString);
                preferences.consentForCookies = preferences.prefs.getInt("gad_has_consent_for_cookies", preferences.consentForCookies);
                // A missing key parses as the empty object "{}". A malformed stored string is
                // logged and leaves nativeAdvancedSettings as it was, and loading continues.
                try {
                    preferences.nativeAdvancedSettings = new JSONObject(preferences.prefs.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    AdLog.error("Could not convert native advanced settings to json object", e);
                }
                preferences.notifyLoaded();
            }
        } catch (Throwable th) {
            AdServices.instance.adState.reportException("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
            AdLogger.logThrowable("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", th);
        }
    }

    /**
     * Kind 2. Wraps the first element of the ju array with PL.s and inserts it at the front of the
     * collector's pending signals, locking on that eF. A null first element is skipped. Only index
     * 0 is read, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    private final void addToQueue() {
        SignalCollector collector = (SignalCollector) this.target;
        collector.getClass();
        ju juVar = ((ju[]) this.arg)[0];
        if (juVar != null) {
            RL s = PL.s(juVar);
            eF eFVar = collector.pendingSignals;
            synchronized (eFVar) {
                eFVar.a.addFirst(s);
            }
        }
    }

    /**
     * Kind 3. Fails the request only if its id is still in pendingRequests. If the request has
     * already been removed, the timeout does nothing. Removal, failure with an IpcException and
     * onRequestFinished() all happen together under the connection's lock.
     */
    private final void timeoutRequest() {
        IpcConnection connection = (IpcConnection) this.target;
        int i = ((IpcRequest) this.arg).id;
        synchronized (connection) {
            IpcRequest request = (IpcRequest) connection.pendingRequests.get(i);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + i);
                connection.pendingRequests.remove(i);
                request.fail(new IpcException("Timed out waiting for response", null));
                connection.onRequestFinished();
            }
        }
    }

    /**
     * Kind 9. Looks up the work item by id. An item that is not found, or that has no constraints,
     * is ignored. Otherwise, under the scheduler lock, the item is added both to the map keyed by
     * U1_2.e and to the tracked collection, and the constraint tracker receives the whole updated
     * collection, keeping the three in step.
     */
    private final void addAppItem() {
        WorkItem c = ((ConstraintScheduler) this.arg).workRuntime.workStore.findItem((String) this.target);
        if (c != null && c.hasConstraints()) {
            synchronized (((ConstraintScheduler) this.arg).lock) {
                ((ConstraintScheduler) this.arg).trackedById.put(U1_2.e(c), c);
                ((ConstraintScheduler) this.arg).tracked.add(c);
                ConstraintScheduler scheduler = (ConstraintScheduler) this.arg;
                scheduler.constraintTracker.replace(scheduler.tracked);
            }
        }
    }

    /**
     * Kind 12. Stores this app's Flags.appSetting value in the AtomicReference, then calls
     * notify() on it. notify() sits in finally, so a thread waiting on the reference is woken even
     * when the read throws. Holding the reference's monitor is required for notify() and stops a
     * waiter from missing the signal between its check and its wait().
     */
    private final void fetchAndNotify() {
        synchronized ((AtomicReference) this.target) {
            try {
                AtomicReference atomicReference = (AtomicReference) this.target;
                MeasurementContext measurementContext = (MeasurementContext) ((EventTracker) this.arg).context;
                atomicReference.set(measurementContext.config.getString(measurementContext.identity().getAppId(), Flags.appSetting));
            } finally {
                ((AtomicReference) this.target).notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                initializePrefs();
                return;
            case 1:
                ((JsBridge) this.target).host.webView.evaluateJavascript((String) this.arg, null);
                return;
            case 2:
                addToQueue();
                return;
            case 3:
                timeoutRequest();
                return;
            case 4:
                // put() on the c5_2's v can throw InterruptedException. The interrupt status is
                // then restored and the o5_2 is not added.
                try {
                    ((c5_2) this.arg).v.put((o5_2) this.target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 5:
                Zl zl = ((df) this.target).u.u;
                String str = (String) this.arg;
                return;
            case 6:
                // Parses arg as a URI and passes it to the Pl held by the web view reached through
                // dm.b.u. When there is none, only a warning is logged.
                dm dmVar = (dm) this.target;
                dmVar.getClass();
                Uri parse = Uri.parse((String) this.arg);
                Pl pl = ((Zl) dmVar.b.u).H;
                if (pl == null) {
                    AdLog.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                } else {
                    pl.A(parse);
                    return;
                }
            case 7:
                ((Jl) this.target).W("AFMA_updateActiveView", (JSONObject) this.arg);
                return;
            case 8:
                i00.c(((h00) this.arg).a, ((Az) this.target).a());
                return;
            case 9:
                addAppItem();
                return;
            case 10:
                MeasurementServiceBinder binder = (MeasurementServiceBinder) this.arg;
                // ensureInitialized() comes first because the worker-thread and readiness checks
                // that follow run against the engine. The client's appId must be non-empty before
                // it is handled.
                binder.engine.ensureInitialized();
                MeasurementEngine engine = binder.engine;
                engine.worker().checkOnWorker();
                engine.checkReady();
                Checks.checkNotEmpty(((ClientInfo) this.target).appId);
                engine.handleClient((ClientInfo) this.target);
                return;
            case 11:
                // Kind 11 stores default event parameters. A non-empty bundle is sanitized first,
                // and an empty one is stored as is. It is then dispatched to the service if the
                // original bundle was non-empty, even if sanitizing emptied it. An empty bundle is
                // dispatched only when the sendEmptyDefaultParams flag is enabled.
                EventTracker tracker = (EventTracker) this.target;
                tracker.getClass();
                Bundle bundle = (Bundle) this.arg;
                Bundle params = bundle;
                if (!bundle.isEmpty()) {
                    params = tracker.sanitizeParams(bundle);
                }
                tracker.prefs().defaultEventParams.set(params);
                if (!bundle.isEmpty() || ((MeasurementContext) tracker.context).config.isEnabled(null, Flags.sendEmptyDefaultParams)) {
                    MeasurementDispatcher f = Components.dispatcherOf((MeasurementContext) tracker.context);
                    f.enqueue(new DispatchTask(f, f.buildClientInfo(false), params));
                    return;
                }
                return;
            case 12:
                fetchAndNotify();
                return;
            case 13:
                // Kind 13 sends consent settings only while a service is bound. A RemoteException
                // is logged, and onServiceCalled() is then skipped.
                ClientInfo clientInfo = (ClientInfo) this.target;
                MeasurementDispatcher measurementDispatcher = (MeasurementDispatcher) this.arg;
                IMeasurementService iMeasurementService = measurementDispatcher.service;
                if (iMeasurementService == null) {
                    measurementDispatcher.log().error.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    iMeasurementService.setConsent(clientInfo);
                    measurementDispatcher.onServiceCalled();
                    return;
                } catch (RemoteException e2) {
                    measurementDispatcher.log().error.logWith("Failed to send consent settings to the service", e2);
                    return;
                }
            default:
                // Any kind above 13 passes a PendingResult's exception to the holder's failure
                // listener, holding the holder's lock so the listener cannot change during the
                // call. A null exception fails checkNotNull.
                synchronized (((FailureListenerHolder) this.arg).lock) {
                    FailureListener failureListener = ((FailureListenerHolder) this.arg).listener;
                    if (failureListener != null) {
                        Exception exception = ((PendingResult) this.target).getException();
                        Checks.checkNotNull(exception);
                        failureListener.onFailure(exception);
                    }
                }
        }
    }
}

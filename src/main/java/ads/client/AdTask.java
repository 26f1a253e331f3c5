/*
 * Runs one of many unrelated deferred actions through a single Runnable. A constructor stores an
 * integer kind and a payload, and run() switches on the kind, casts the payload to the type that
 * branch expects and acts on it. Every branch casts without checking, so a payload whose type does
 * not match its kind throws ClassCastException only when the task runs. Any kind above 16,
 * including kind 17 from the no-argument constructor, falls to the deferred deep link branch. The
 * actions include checking the in-app preview link, looking up a method by reflection, pausing
 * players, timeouts and destroying a WebView.
 */
package ads.client;

import android.content.Context;
import android.os.Binder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.A_2;
import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.E2_2;
import com.google.android.gms.internal.ads.Fp;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.M6_2;
import com.google.android.gms.internal.ads.Mw;
import com.google.android.gms.internal.ads.Nk;
import com.google.android.gms.internal.ads.OW;
import com.google.android.gms.internal.ads.RG;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.Wl;
import com.google.android.gms.internal.ads.X6_2;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.fF;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.nX;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.ads.oC;
import com.google.android.gms.internal.ads.oW;
import com.google.android.gms.internal.ads.pX;
import com.google.android.gms.internal.ads.qE;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.tG;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.ads.yr;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import ads.config.AdConfig;
import ads.config.AdErrorInfo;
import ads.logging.AdLog;
import ads.runtime.AdServices;
import app.measurement.DelayedTask;
import app.measurement.EventTracker;
import app.measurement.MeasurementContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdTask implements Runnable {
    /**
     * Picks the branch in run(). It is final, so an instance always performs the same action
     * however many times it runs.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its type depends on kind, and it is not final, so it
     * can be assigned after construction.
     */
    public Object payload;

    /**
     * Kind 17 reaches the default deep link branch. The payload stays null here and must be set to
     * an EventTracker before run(), or tracker.checkOnWorker() throws NullPointerException.
     */
    public AdTask() {
        this.kind = 17;
    }

    public AdTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    public AdTask(OW ow, String str, long j, long j2) {
        this.kind = 15;
        this.payload = ow;
    }

    /**
     * Stores rg.e rather than rg itself. Kind 14 casts it to WebView and destroys it, so rg.e must
     * hold a WebView.
     */
    public AdTask(RG rg) {
        this.kind = 14;
        this.payload = rg.e;
    }

    /**
     * Holds the cr weakly so a pending task does not keep it reachable. Kind 9 does nothing if it
     * has been collected by the time run() executes.
     */
    public AdTask(cr crVar) {
        this.kind = 9;
        this.payload = new WeakReference(crVar);
    }

    /**
     * Kind 10. Locks on the Kv so that checking kv.c and reporting happen as one step with respect
     * to other code synchronized on it. Nothing is reported when kv.c is already true. The value
     * passed on is the difference between elapsed realtime and the kv.d field, cast to int: if
     * elapsedRealtime() returns 9000 and kv.d holds 7500, then 1500 is passed.
     */
    private final void onTimeout() {
        Kv kv = (Kv) this.payload;
        synchronized (kv) {
            if (!kv.c) {
                // getClass() only forces a null check on the clock. The time itself is read
                // directly from SystemClock.
                AdServices.instance.clock.getClass();
                kv.d("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - kv.d), "Timeout.", false);
                kv.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                kv.o.b("com.google.android.gms.ads.MobileAds", "timeout");
                kv.e.b(new Exception());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // In-app preview. Fetches the link status for the handler's ad unit and request
                // token from a URL built on the base read from the hb.i4 flag. It then stores the
                // status and gct on the InAppPreviewManager and either shows a message or starts
                // linking.
                DebugGestureHandler handler = (DebugGestureHandler) this.payload;
                handler.getClass();
                AdServices adServices = AdServices.instance;
                InAppPreviewManager previewManager = adServices.previewManager;
                String str = handler.adUnitId;
                String str2 = handler.requestToken;
                Context context2 = handler.context;
                previewManager.getClass();
                ab abVar = hb.i4;
                AdConfig adConfig = AdConfig.instance;
                String str3 = (String) adConfig.flagReader.read(abVar);
                String str4 = InAppPreviewManager.fetchResponse(context2, previewManager.buildLinkUri(context2, str3, str, str2).toString(), str2);
                // TextUtils.isEmpty is true for both null and "". Either case shows the retryable
                // system error message and parses nothing.
                if (TextUtils.isEmpty(str4)) {
                    AdLog.info("Not linked for in app preview.");
                    InAppPreviewManager.showMessage(context2, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                } else {
                    try {
                        // trim() strips surrounding whitespace before parsing. A body that still
                        // is not a JSON object goes to the JSONException branch and shows the same
                        // error message as an empty response.
                        JSONObject jSONObject2 = new JSONObject(str4.trim());
                        String optString = jSONObject2.optString("gct");
                        previewManager.status = jSONObject2.optString("status");
                        Wa waVar = hb.n8;
                        // Applies only while the hb.n8 flag is on. Status "0" or "2" counts as
                        // linked and persists the ad unit id. Any other status stores "" and calls
                        // setLinked(false), so status "1" clears the saved linked ad unit.
                        if (((Boolean) adConfig.flagReader.read(waVar)).booleanValue()) {
                            String str5 = previewManager.status;
                            boolean linked = "2".equals(str5) || "0".equals(str5);
                            previewManager.setLinked(linked);
                            adServices.adState.getPreferences().setLinkedAdUnit(linked ? str : "");
                        }
                        // gct is written under the manager's lock, so code that synchronizes on
                        // the same lock reads a complete value.
                        synchronized (previewManager.lock) {
                            previewManager.gct = optString;
                        }
                        // Only "2", "1" and "0" lead to an outcome. A missing status is read by
                        // optString as "" and shows nothing, as does any other value.
                        if ("2".equals(previewManager.status)) {
                            AdLog.info("Creative is not pushed for this device.");
                            InAppPreviewManager.showMessage(context2, "There was no creative pushed from DFP to the device.", false, false);
                        } else if ("1".equals(previewManager.status)) {
                            AdLog.info("The app is not linked for creative preview.");
                            // Status "1" is the only case that starts the linking flow, reusing
                            // the same ad unit id and token.
                            previewManager.startLinking(context2, str, str2);
                        } else if ("0".equals(previewManager.status)) {
                            AdLog.info("Device is linked for in app preview.");
                            InAppPreviewManager.showMessage(context2, "The device is successfully linked for creative preview.", false, true);
                        }
                    } catch (JSONException e3) {
                        AdLog.error("Fail to get in app preview response json.", e3);
                        InAppPreviewManager.showMessage(context2, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                    }
                }
                return;
            case 1:
                // Looks up a Method by reflection. E2_2.t combines s7.b and s7.c with k7's byte
                // array to produce a class name and a method name, each read as UTF-8. The class
                // is loaded through k7's class loader, and the method, with parameter types s7.e,
                // is stored in s7.d. Any of the caught failures leaves s7.d as it was.
                S7 s7 = (S7) this.payload;
                try {
                    k7 k7Var = s7.a;
                    ClassLoader classLoader = k7Var.c;
                    byte[] bArr = k7Var.e;
                    String str6 = s7.b;
                    k7Var.d.getClass();
                    Class<?> loadClass = classLoader.loadClass(new String(E2_2.t(str6, bArr), "UTF-8"));
                    if (loadClass != null) {
                        k7 k7Var2 = s7.a;
                        byte[] bArr2 = k7Var2.e;
                        String str7 = s7.c;
                        k7Var2.d.getClass();
                        s7.d = loadClass.getMethod(new String(E2_2.t(str7, bArr2), "UTF-8"), s7.e);
                    }
                    return;
                } catch (X6_2 | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException unused) {
                    return;
                } finally {
                    // The latch is counted down on every path: success, caught failure or an
                    // uncaught exception. A thread waiting on s7.f is therefore always released.
                    s7.f.countDown();
                }
            case 2:
                De de = (De) this.payload;
                // Binder.flushPendingCommands sends any binder commands queued on this thread to
                // the kernel immediately after de.u.m(), rather than when the thread next blocks.
                if (de.u != null) {
                    de.u.m();
                    Binder.flushPendingCommands();
                }
                return;
            case 3:
                qk qkVar = (qk) this.payload;
                // Runs the same pause sequence as kind 4, then also calls g() on J_3. Nothing
                // happens when J_3 is null.
                tk tkVar = qkVar.J_3;
                if (tkVar != null) {
                    tkVar.c("pause");
                    tkVar.b();
                    tkVar.B = false;
                    qkVar.J_3.g();
                }
                return;
            case 4:
                tk tkVar2 = ((Nk) this.payload).z;
                if (tkVar2 != null) {
                    tkVar2.c("pause");
                    tkVar2.b();
                    tkVar2.B = false;
                    return;
                }
                return;
            case 5:
                // uy.i is static. getClass() only null-checks the taskRunner instance before a
                // kind 7 M6_2 wrapping wy.a is passed to it.
                uy uyVar = AdServices.instance.taskRunner;
                tG tGVar = ((wy) this.payload).a;
                uyVar.getClass();
                uy.i(new M6_2(7, tGVar));
                return;
            case 6:
                yn ynVar = (yn) this.payload;
                A_2.l(ynVar.u, true);
                return;
            case 7:
                ((Fp) this.payload).c = false;
                return;
            case 8:
                cq cqVar = (cq) this.payload;
                Va.a(cqVar.w);
                cqVar.B = true;
                return;
            case 9:
                // The weak reference may already be cleared, in which case nothing is sent.
                yr yrVar = (cr) ((WeakReference) this.payload).get();
                if (yrVar != null) {
                    yrVar.W(new nb(10));
                    return;
                }
                return;
            case 10:
                onTimeout();
                return;
            case 11:
                ((Mw) this.payload).a();
                return;
            case 12:
                ((Wl) this.payload).b0();
                return;
            case 13:
                qE qEVar = (qE) this.payload;
                qEVar.getClass();
                // Reports to qEVar.d an AdErrorInfo that fF.d builds from 6 and two nulls.
                AdErrorInfo d = fF.d(6, null, null);
                qEVar.d.y(d);
                return;
            case 14:
                ((WebView) this.payload).destroy();
                return;
            case 15:
                OW ow = (OW) this.payload;
                ow.getClass();
                int i = oC.a;
                oW oWVar = ow.b.u.K;
                // Sends 1008 together with an mb(22) to the oW reached through ow.b.u.K, using the
                // value returned by oWVar.y().
                oWVar.u(oWVar.y(), 1008, new mb(22));
                return;
            case 16:
                nX nXVar = (nX) this.payload;
                // Acts only once W has reached 300000. It then sets b1 on the pX held in m.v and
                // resets W to 0, so W must climb back to 300000 before this fires again. Below
                // that threshold nothing changes.
                if (nXVar.W >= 300000) {
                    ((pX) nXVar.m.v).b1 = true;
                    nXVar.W = 0L;
                    return;
                }
                return;
            default:
                // Deferred deep link retry, checked on the tracker's worker thread. The persisted
                // retry count is read as a and incremented before it is tested. Runs with a from 0
                // to 4 schedule a fetch. The sixth run, with a = 5, logs a warning and marks the
                // link retrieved, so all later runs stop at the already-retrieved check.
                EventTracker tracker = (EventTracker) this.payload;
                tracker.checkOnWorker();
                if (!tracker.prefs().deepLinkRetrieved.get()) {
                    long a = tracker.prefs().deepLinkRetries.get();
                    tracker.prefs().deepLinkRetries.set(1 + a);
                    if (a >= 5) {
                        tracker.log().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        tracker.prefs().deepLinkRetrieved.set(true);
                        return;
                    }
                    // The DelayedTask is created once and reused across retries. schedule is given
                    // a delay of 0.
                    if (tracker.deepLinkTask == null) {
                        tracker.deepLinkTask = new DelayedTask(tracker, (MeasurementContext) tracker.context);
                    }
                    tracker.deepLinkTask.schedule(0L);
                    return;
                }
                tracker.log().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                return;
        }
    }
}

/*
 * Packs many unrelated callbacks into one Runnable: run switches on taskType and casts target and
 * payload to the types that case expects. The code that builds a task must pair the right objects
 * with each code, or run throws ClassCastException. The cases cover finishing a messenger service
 * binding, fetching content for a view, CUI event logging, conditional user properties,
 * measurement service calls and, in the default branch, an elapsed-time report. Cases 1 and 7
 * delegate to private helpers, and the rest work inline.
 */
package app.ipc;

import C2.w0_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Le;
import com.google.android.gms.internal.ads.Pg;
import com.google.android.gms.internal.ads.Pu;
import com.google.android.gms.internal.ads.QJ;
import com.google.android.gms.internal.ads.TF;
import com.google.android.gms.internal.ads.VY;
import com.google.android.gms.internal.ads.YF;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.ads.aG;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.dG;
import com.google.android.gms.internal.ads.eG;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j7;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.lS;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.q8;
import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.x8;
import com.google.android.gms.internal.ads.xL;
import com.google.android.gms.internal.ads.zzbre;

import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import n3.B_2;
import n3.G1_2;
import n3.J0_2;
import n3.L_2;
import n3.T0_2;
import n3.d2_2;
import n3.i2_2;
import n3.n2_2;
import n3.o2_2;
import n3.x1_2;
import n3.y0_2;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Codes 0 through 15 each have a case, and any other value goes to
     * the default elapsed-time report.
     */
    public final int taskType;
    /**
     * Its meaning depends on taskType, and run casts it without checking.
     */
    public Object target;
    public Object payload;

    /**
     * Fixes taskType to 11 and leaves target and payload null, so the caller must set them before
     * run. Case 11 casts target to y0_2 and payload to o2_2.
     */
    public DispatchTask() {
        this.taskType = 11;
    }

    public DispatchTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    // Takes the payload first and the target second.
    public DispatchTask(Object payload, Object target, int taskType, boolean ignored) {
        // The boolean parameter is never stored or read.
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Case 1 copies the x8 task's settings into a fresh p8. It skips the view when the view's tag
     * under the configured id resource equals task.G. Otherwise it extracts content from the view
     * and may add it to task.x.
     */
    private final void fetchContentOnUiThread() {
        x8 task = (x8) this.payload;
        View view = (View) this.target;
        try {
            p8 content = new p8(task.z, task.A, task.B, task.C, task.D, task.E, task.F, task.I);
            Context context = y2.o_2.A.f.c();
            // The tag check needs both a context and a non-empty G. A matching tag means this view
            // is skipped.
            if (context != null && !TextUtils.isEmpty(task.G)) {
                Resources resources = context.getResources();
                // The resource name of the tag id comes from the hb.O flag and is resolved against
                // the app's package.
                String tag = (String) view.getTag(resources.getIdentifier((String) z2.r_2.d.c.a(hb.O), "id", context.getPackageName()));
                if (tag != null && tag.equals(task.G)) {
                    return;
                }
            }

            w8 result = task.b(view, content);
            content.c();
            // If a and b are both zero, nothing is queued. If only b is zero, content with k of 0
            // is dropped, and content already in queue.c is skipped. A nonzero b always queues the
            // content.
            if (result.a != 0 || result.b != 0) {
                if (result.b == 0) {
                    if (content.k == 0) {
                        return;
                    }
                    q8 queue = task.x;
                    // Membership is checked while holding queue.a's monitor.
                    synchronized (queue.a) {
                        if (queue.c.contains(content)) {
                            return;
                        }
                    }
                }
                task.x.a(content);
            }
        } catch (Exception e) {
            D2.l_2.e("Exception in fetchContentOnUIThread", e);
            y2.o_2.A.g.i("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * Case 7 first runs a one-time setup under YF.E, which reads the app id, sets y from T2.f_2
     * and schedules the monitor on bk.d. It then, under YF.D, appends an aG record built from the
     * TF info to the monitor's eG list, unless the list has reached its cap.
     */
    private final void recordCuiEvent() {
        YF cuiMonitor = (YF) this.target;
        TF info = (TF) this.payload;

        synchronized (YF.E) {
            // The B flag, set under the lock, makes setup and scheduling happen at most once,
            // however many tasks run.
            if (!cuiMonitor.B) {
                cuiMonitor.B = true;
                if (YF.a()) {
                    try {
                        // If reading the app id fails, the error is reported and setup continues
                        // with x unchanged.
                        cuiMonitor.x = w0_2.E(cuiMonitor.u);
                    } catch (RuntimeException | RemoteException e) {
                        y2.o_2.A.g.i("CuiMonitor.gettingAppIdFromManifest", e);
                    }
                    cuiMonitor.y = T2.f_2.a(cuiMonitor.u);
                    // When hb.Qa is set, fixed-delay scheduling is used, which measures the gap
                    // from the end of each run; otherwise fixed-rate scheduling is used. Both use
                    // hb.P7 milliseconds as the initial delay and the period.
                    int periodMs = ((Integer) z2.r_2.d.c.a(hb.P7)).intValue();
                    if (((Boolean) z2.r_2.d.c.a(hb.Qa)).booleanValue()) {
                        bk.d.scheduleWithFixedDelay(cuiMonitor, periodMs, periodMs, TimeUnit.MILLISECONDS);
                    } else {
                        bk.d.scheduleAtFixedRate(cuiMonitor, periodMs, periodMs, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }

        // Nothing is recorded when YF.a() is false or info is null.
        if (YF.a()) {
            if (info == null) {
                return;
            }
            synchronized (YF.D) {
                // Caps the list. For example, with hb.Q7 at 500, the event arriving when D()
                // already returns 500 is dropped.
                if (((eG) cuiMonitor.w.v).D() >= ((Integer) z2.r_2.d.c.a(hb.Q7)).intValue()) {
                    return;
                }
                lS builder = aG.D();
                int m = info.m;
                // Every write to builder.v here is preceded by builder.j(). New fields follow the
                // same pairing.
                builder.j();
                aG.X((aG) builder.v, m);
                boolean b = info.b;
                builder.j();
                aG.L((aG) builder.v, b);
                long ms = info.a;
                builder.j();
                aG.M((aG) builder.v, ms);
                builder.j();
                aG.Y((aG) builder.v);
                String packageName = cuiMonitor.v.u;
                builder.j();
                aG.O((aG) builder.v, packageName);
                String appId = cuiMonitor.x;
                builder.j();
                aG.P((aG) builder.v, appId);
                String release = Build.VERSION.RELEASE;
                builder.j();
                aG.Q((aG) builder.v, release);
                int i = Build.VERSION.SDK_INT;
                builder.j();
                aG.R((aG) builder.v, i);
                int o = info.o;
                builder.j();
                aG.Z((aG) builder.v, o);
                int c = info.c;
                builder.j();
                aG.T((aG) builder.v, c);
                long ms2 = cuiMonitor.y;
                builder.j();
                aG.U((aG) builder.v, ms2);
                int n = info.n;
                builder.j();
                aG.a0((aG) builder.v, n);
                String language = info.d;
                builder.j();
                aG.V((aG) builder.v, language);
                String country = info.e;
                builder.j();
                aG.W((aG) builder.v, country);
                String fingerprint = info.f;
                builder.j();
                aG.E((aG) builder.v, fingerprint);
                String topic = info.g;
                // The description is the string form of the Pg inside the Pu found by fingerprint.
                // It is empty if either one is absent.
                Pu pu = cuiMonitor.z.a(fingerprint);
                String description = "";
                if (pu != null) {
                    Pg pg = pu.b;
                    if (pg != null) {
                        description = pg.toString();
                    }
                }
                builder.j();
                aG.F((aG) builder.v, description);
                builder.j();
                aG.G((aG) builder.v, topic);
                int h = info.h;
                builder.j();
                aG.K((aG) builder.v, h);
                String k = info.k;
                builder.j();
                aG.J((aG) builder.v, k);
                String reason = info.i;
                builder.j();
                aG.H((aG) builder.v, reason);
                String errorMessage = info.j;
                builder.j();
                aG.I((aG) builder.v, errorMessage);
                long l = info.l;
                builder.j();
                aG.N((aG) builder.v, l);
                // The monitor's collection A is attached only while the hb.U7 flag is on.
                if (((Boolean) z2.r_2.d.c.a(hb.U7)).booleanValue()) {
                    AbstractCollection abstractCollection = cuiMonitor.A;
                    builder.j();
                    aG.S((aG) builder.v, abstractCollection);
                }
                // The finished aG is wrapped in a dG entry, and that entry is appended to w's eG
                // message.
                lS events = cuiMonitor.w;
                lS entry = dG.D();
                entry.j();
                dG.E((dG) entry.v, (aG) builder.h());
                events.j();
                eG.G((eG) events.v, (dG) entry.h());
            }
        }
    }

    @Override
    public final void run() {
        // Every case returns, so no branch falls through into another.
        switch (this.taskType) {
            case 0:
                // Case 0 handles a binder arriving, under the connection's lock. A null binder, or
                // a RemoteException while building the DispatcherProvider, fails the connection
                // with code 0. Otherwise the state becomes 2 and a C2.a_2 task goes to the
                // client's executor.
                MessengerConnection connection = (MessengerConnection) this.target;
                synchronized (connection) {
                    IBinder binder = (IBinder) this.payload;
                    if (binder == null) {
                        connection.a(0, "Null service connection");
                        return;
                    }
                    try {
                        connection.c = new DispatcherProvider(binder);
                    } catch (RemoteException e) {
                        connection.a(0, e.getMessage());
                        return;
                    }
                    // Moving the state off 1 makes a later ServiceTask case 0 bind timeout do
                    // nothing.
                    connection.a = 2;
                    connection.f.executor.execute(new C2.a_2(2, connection));
                    return;
                }
            case 3:
                D2.o_2 handler = (D2.o_2) this.target;
                handler.k((String) this.payload);
                return;
            case 1:
                fetchContentOnUiThread();
                return;
            case 2:
                Context context = ((zzbre) this.payload).a;
                B2.t_2.r(context, (AdOverlayInfoParcel) this.target, true);
                return;
            // Case 12 calls s() when the property's current value is null and I() otherwise. Both
            // use the app data loaded for property.u, and nothing happens if that lookup returns
            // null.
            case 12:
                y0_2 serviceImpl = (y0_2) this.payload;
                serviceImpl.u.c0();
                n3.f_2 property = (n3.f_2) this.target;
                Object currentValue = property.w.zza();
                d2_2 manager = serviceImpl.u;
                if (currentValue == null) {
                    String appId = property.u;
                    W2.l_2.i(appId);
                    o2_2 appData = manager.M(appId);
                    if (appData != null) {
                        manager.s(property, appData);
                    }
                } else {
                    String appId = property.u;
                    W2.l_2.i(appId);
                    o2_2 appData = manager.M(appId);
                    if (appData != null) {
                        manager.I(property, appData);
                    }
                }
                return;
            case 4:
                Zl consumer = (Zl) this.target;
                consumer.d0((String) this.payload);
                return;
            case 5:
                // If t0 declines the wrapped callback or throws RemoteException, the Runnable held
                // in the callback's AtomicReference runs instead. getAndSet(null) removes it, so
                // only the first taker runs it.
                j7 callback = (j7) this.payload;
                AtomicReference atomicReference = (AtomicReference) callback.v;
                lp client = (lp) this.target;
                try {
                    if (!client.j.t0(new d3.b_2<>(callback))) {
                        Runnable runnable = (Runnable) atomicReference.getAndSet(null);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    return;
                } catch (RemoteException e) {
                    Runnable runnable2 = (Runnable) atomicReference.getAndSet(null);
                    if (runnable2 != null) {
                        runnable2.run();
                        return;
                    }
                    return;
                }
            case 6:
                // Case 6 pushes source.a() to the listener and only logs a RemoteException.
                Kv source = (Kv) this.target;
                Le listener = (Le) this.payload;
                try {
                    listener.h2(source.a());
                    return;
                } catch (RemoteException e) {
                    D2.l_2.e("", e);
                    return;
                }
            case 7:
                recordCuiEvent();
                return;
            case 8:
                xL sink = (xL) this.target;
                sink.s((QJ) this.payload);
                return;
            case 9:
                VY reader = (VY) this.target;
                h1_2 header = reader.I;
                i0_2 info = (i0_2) this.payload;
                if (header == null) {
                    reader.Q = info;
                } else {
                    reader.Q = new h0_2(-9223372036854775807L, 0L);
                }
                reader.R = info.zza();
                // S is true only when X is false and info.zza() equals the Long.MIN_VALUE + 1
                // constant.
                reader.S = !reader.X && info.zza() == -9223372036854775807L;
                // The expression true != S is !S, so S true gives 7 and S false gives 1.
                reader.T = true != reader.S ? 1 : 7;
                // When M is set, the derived values go to y.f; otherwise w() runs.
                if (reader.M) {
                    reader.y.f(reader.R, info.f(), reader.S);
                    return;
                } else {
                    reader.w();
                    return;
                }
            case 10:
                // Case 10 calls g() first. If Z3.d_2.r() holds, this task is handed to k().I and
                // nothing else happens here.
                J0_2 service = (J0_2) this.target;
                service.g();
                if (Z3.d_2.r()) {
                    service.k().I(this);
                    return;
                }
                n3.r_2 delayed = (n3.r_2) this.payload;
                // The code records whether c was nonzero before clearing it, so the c() method
                // runs only for an item that was pending.
                boolean wasScheduled = false;
                if (delayed.c != 0) {
                    wasScheduled = true;
                }
                delayed.c = 0L;
                if (wasScheduled) {
                    ((n3.r_2) this.payload).c();
                    return;
                }
                return;
            case 11:
                // Case 11 calls c0() on target's manager before V, which gets the payload's
                // metadata.
                d2_2 owner = ((y0_2) this.target).u;
                owner.c0();
                owner.V((o2_2) this.payload);
                return;
            case 13:
                // Case 13 builds a conditional user property from the bundle. Name, origin and
                // value go through W2.l_2 checks first, and nothing is stored while app
                // measurement is disabled.
                T0_2 measurement = (T0_2) this.payload;
                measurement.z();
                measurement.D();
                Bundle bundle = (Bundle) this.target;
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                W2.l_2.e(name);
                W2.l_2.e(origin);
                W2.l_2.i(bundle.get("value"));
                n3.w0_2 scion = (n3.w0_2) measurement.v;
                if (!scion.f()) {
                    measurement.i().I.b("Conditional property not set since app measurement is disabled");
                    return;
                }
                i2_2 userProperty = new i2_2(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin);
                B_2 triggeredEvent;
                B_2 timedOutEvent;
                B_2 expiredEvent;
                // If any of the three event conversions throws IllegalArgumentException, the whole
                // property is dropped without logging.
                try {
                    n2_2 utils = measurement.y();
                    bundle.getString("app_id");
                    triggeredEvent = utils.O(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    n2_2 utils2 = measurement.y();
                    bundle.getString("app_id");
                    timedOutEvent = utils2.O(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    n2_2 utils3 = measurement.y();
                    bundle.getString("app_id");
                    expiredEvent = utils3.O(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The argument order matters here: timedOutEvent comes before trigger_timeout, and
                // triggeredEvent comes before time_to_live.
                n3.f_2 conditionalProperty = new n3.f_2(bundle.getString("app_id"), origin, userProperty, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                scion.q().I(conditionalProperty);
                return;
            case 14:
                // Case 14 sends the app metadata and then calls R(). An unbound client or a
                // RemoteException is logged, and nothing is sent.
                o2_2 appMetadata = (o2_2) this.target;
                x1_2 serviceClient = (x1_2) this.payload;
                L_2 remote = serviceClient.y;
                if (remote == null) {
                    serviceClient.i().D.b("Failed to send app backgrounded");
                    return;
                }
                try {
                    remote.P2(appMetadata);
                    serviceClient.R();
                    return;
                } catch (RemoteException e) {
                    serviceClient.i().A.c("Failed to send app backgrounded to the service", e);
                    return;
                }
            case 15:
                // Case 15 clears the client's binding y only if it is set, logs the component
                // given as target, and calls L(). A repeated disconnect does nothing.
                x1_2 disconnectedClient = ((G1_2) this.payload).c;
                disconnectedClient.z();
                if (disconnectedClient.y != null) {
                    disconnectedClient.y = null;
                    disconnectedClient.i().I.c("Disconnected from device MeasurementService", (ComponentName) this.target);
                    disconnectedClient.z();
                    disconnectedClient.L();
                    return;
                }
                return;
            default:
                // The payload must be a Long read from SystemClock.elapsedRealtime. For example,
                // 10000 recorded and 12500 now reports 2500 ms under "cld_r".
                long elapsed = SystemClock.elapsedRealtime() - ((Long) this.payload).longValue();
                y2.d_2.b((kv) this.target, "cld_r", elapsed);
                return;
        }
    }
}

/*
 * Serves as one callback object for several unrelated interfaces, casting the single target field
 * to whatever type each callback needs. The purchase-query callback passes the first purchased,
 * unacknowledged purchase to the subscription screen. The other callbacks log a report result and
 * delete its file, chain two configuration reads, process an incoming message, register an
 * analytics listener under a lock, and send the settings screen onward. An instance works only for
 * the callbacks whose cast matches its target; the others throw ClassCastException.
 */
package app.callbacks;

import android.util.Log;

import client.AnalyticsListenerHolder;

import colors.ColorSelectListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.ads.xf;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerfRegistrar;

import events.Subscriber;

import ipc.IpcMessage;

import items.ItemCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.ads.nativecache.AdCacheManager;

import app.notification.NotificationParams;

/**
 * Handles multiple callback interfaces, allowing reuse for different callback
 * methods depending on the interface type and context.
 */
public final class MultiCallbackHandler
        implements PurchasesResponseListener, r3.f_2, p4.d_2, r3.h_2,
        N4.a_2.a_3, AdCacheManager.ShowResultListener, r3.a_2 {

    public final Object target; // The object the callbacks act on

    /**
     * Constructor for MultiCallbackHandler.
     *
     * @param target The object the callbacks act on.
     */
    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    // Purchase query: hands the first purchased, unacknowledged purchase to the subscription screen
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        SubscriptionActivity activity = (SubscriptionActivity) target;
        // Any non-zero response code is dropped without telling the activity.
        if (billingResult.getResponseCode() == 0) {
            Iterator<Purchase> iterator = purchases.iterator();
            Purchase purchase;
            // The loop skips each purchase whose state is not 1 (purchased) or that is already
            // acknowledged, and returns if the list runs out. With a list of pending,
            // purchased-and-acknowledged and purchased-unacknowledged entries, only the third
            // reaches handlePurchase, and any later purchases are ignored.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                purchase = iterator.next();
            } while (purchase.getPurchaseState() != 1 || purchase.isAcknowledged());
            activity.handlePurchase(purchase);
        }
    }

    // Component factory: builds the component through FirebasePerfRegistrar
    @Override
    public Object d(p4.s_2 container) {
        return FirebasePerfRegistrar.b((p4.r_2) target, container);
    }

    // Task continuation: logs the report enqueue result and deletes the sent report file
    @Override
    public Object g(r3.i task) {
        boolean enqueued;
        // The method returns true exactly when task.l() is true, regardless of the file deletion.
        if (task.l()) {
            v4.v_2 report = (v4.v_2) task.h();
            s4.e_2 logger = s4.e_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            // A failed delete is only logged; the method still returns true.
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath());
            } else {
                logger.d("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            // task.g() is passed to Log.w as the throwable.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
            enqueued = false;
        }
        return enqueued;
    }

    // Success continuation: waits for both config tasks, then continues with them
    @Override
    public r3.i i(Object unused) {
        k5.d_2 config = (k5.d_2) target;
        r3.i<com.google.firebase.remoteconfig.internal.b_2> firstConfig = config.c.b();
        r3.i<com.google.firebase.remoteconfig.internal.b_2> secondConfig = config.d.b();
        // Both reads are started before being combined. Both original handles are also given to
        // the continuation alongside the combined step.
        r3.i combined = r3.l_2.g(firstConfig, secondConfig);
        U4.q_2 continuation = new U4.q_2(config, firstConfig, secondConfig);
        return combined.f(config.b, continuation);
    }

    // Success listener: logs a received message and lets messaging process it
    @Override
    public void j(Object result) {
        IpcMessage message = (IpcMessage) result;
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        // On a null result nothing is logged and messaging.e() is not called.
        if (message != null) {
            U4.w_2.b(message.payload);
            messaging.e();
        }
    }

    // Analytics listener implementation
    @Override
    public void a(N4.b_2 provider) {
        r4.a_2 instance = (r4.a_2) target;
        instance.getClass();
        s4.e_2 logger = s4.e_2.a;
        logger.b("AnalyticsConnector now available.");

        m4.a_2 analytics = (m4.a_2) provider.get();
        NotificationParams params = new NotificationParams(8, analytics);
        AnalyticsListenerHolder holder = new AnalyticsListenerHolder();
        // Registration is tried under the "clx" origin first, and a null callback means it was
        // refused.
        ItemCallback callback = analytics.b("clx", holder);

        if (callback == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // "crash" is tried only after "clx" is refused. If it succeeds, a warning is logged,
            // but the listener is still set up below.
            callback = analytics.b("crash", holder);
            if (callback != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        if (callback != null) {
            logger.b("Registered Firebase Analytics listener.");
            ColorSelectListener listener = new ColorSelectListener();
            xf timeout = new xf(params, TimeUnit.MILLISECONDS);
            // Copying the stored subscribers into the new listener and publishing both the
            // listener and the timeout happen in one block synchronized on instance. Code that
            // locks the same object therefore sees either none or all of these changes.
            synchronized (instance) {
                for (Subscriber subscriber : (ArrayList<Subscriber>) instance.c) {
                    listener.addSubscriber(subscriber);
                }
                holder.listener = listener;
                holder.timeout = timeout;
                instance.b = listener;
                instance.a = timeout;
            }
        } else {
            // This is reached when both origins were refused, and nothing is stored on instance.
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    // Show result: ignored, the settings screen continues either way
    @Override
    public void onResult(boolean loadState) {
        ((SettingsActivity) target).returnToMainOrFinish();
    }
}

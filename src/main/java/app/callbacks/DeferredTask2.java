/*
 * Runs one of six deferred actions chosen by the kind given at construction, casting the payload
 * to the type that action needs: a restore confirmation on the subscription screen, showing the
 * soft keyboard for a view, a wait loop driven by a pool object, a one-time hand-off of stored app
 * locales on API 33 and later, a call on a b0_2, and a network-error state on the sound settings
 * screen. A payload of the wrong type for its kind fails with ClassCastException when run.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.binding.ActivityBinding2;
import app.binding.ActivitySubscriptionBinding;

import n.b0_2;

public final class DeferredTask2 implements Runnable {

    /**
     * Typed as Object so one class can carry every payload type; each case casts it, so the caller
     * must pair kind and payload.
     */
    public final Object payload;

    /**
     * Kinds 0 to 4 pick specific actions; every other value falls through to the sound-settings
     * error display.
     */
    public final int kind;

    public DeferredTask2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object localeManager = null;
        switch (this.kind) {
            // Loading is hidden first; a null binding then leads to X5.i.k and throw null, which
            // raises NullPointerException.
            case 0:
                int i = SubscriptionActivity.DEFAULT_VALUE;
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.payload;
                X5.i.f("this$0", subscriptionActivity);
                subscriptionActivity.hideLoading();
                ActivitySubscriptionBinding activitySubscriptionBinding = subscriptionActivity.binding;
                if (activitySubscriptionBinding != null) {
                    SubscriptionActivity.showMessage(activitySubscriptionBinding.rootLayout, "Successfully restored");
                    return;
                } else {
                    X5.i.k("binding");
                    throw null;
                }
            case 1:
                View view = (View) this.payload;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 2:
                K6.f_2 pool = (K6.f_2) this.payload;
                pool.getClass();
                // waits between passes until a(...) reports -1
                while (true) {
                    // pool.a gets the current nanoTime and returns the wait before the next pass;
                    // zero loops again at once.
                    long delay = pool.a(System.nanoTime());
                    if (delay == -1) {
                        return;
                    }
                    if (delay > 0) {
                        // Splits the delay for Object.wait(long, int): 2,500,000 ns gives millis 2
                        // and nanos 500,000.
                        long millis = delay / 1000000;
                        long nanos = delay - (1000000 * millis);
                        // wait requires holding the pool's monitor; a notify on the pool ends the
                        // wait early, and an interrupt is swallowed so the loop simply asks pool.a
                        // again.
                        synchronized (pool) {
                            try {
                                pool.wait(millis, (int) nanos);
                            } catch (InterruptedException unused) {
                            }
                        }
                    }
                }
            case 3:
                // API 33+: hands the stored app locales to the system once, then marks the holder service enabled
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = (Context) this.payload;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Setting 1 is COMPONENT_ENABLED_STATE_ENABLED; once the component is enabled
                    // below, later runs skip the whole hand-off.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Q.g_2 appLocales;
                        if (sdkInt >= 33) {
                            w.b_2<WeakReference<h.g_2>> delegates = h.g_2.A;
                            w.c_2 iterator = delegates.new a_2();
                            // Takes the locale service from the first delegate that is still
                            // referenced and returns a non-null context from e(); cleared
                            // references are skipped.
                            while (iterator.hasNext()) {
                                h.g_2 delegate = (h.g_2) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = delegate.e();
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeManager != null) {
                                LocaleList localeList = h.g_2.b_2.a(localeManager);
                                appLocales = new Q.g_2(new Q.k_2(localeList));
                            } else {
                                appLocales = Q.g_2.b;
                            }
                        } else {
                            Q.g_2 storedAppLocales = h.g_2.w;
                            appLocales = storedAppLocales == null ? Q.g_2.b : storedAppLocales;
                        }
                        // Only an empty appLocales triggers pushing the value from
                        // I.f_2.b(context), converted by h.g_2.a_2.a, to this context's locale
                        // service.
                        if (appLocales.a.isEmpty()) {
                            String storedLocales = I.f_2.b(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                h.g_2.b_2.b(localeService, h.g_2.a_2.a(storedLocales));
                            }
                        }
                        // Flags (1, 1) are ENABLED and DONT_KILL_APP, so the app is not restarted;
                        // this runs whether or not locales were pushed.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every kind-3 run, including below API 33 and when the component was
                // already enabled.
                h.g_2.z = true;
                return;
            // Kind 4 only calls a() on the b0_2 payload.
            case 4:
                ((b0_2) this.payload).a();
                return;
            // Shows the error layout and hides the progress bar and list (VISIBLE is 0, GONE is
            // 8); binding is re-read before each step, and a null one throws before the remaining
            // views change.
            default:
                int i2 = SoundAndVibrationSettingsActivity.DEFAULT_VALUE;
                SoundAndVibrationSettingsActivity soundAndVibrationSettingsActivity = (SoundAndVibrationSettingsActivity) this.payload;
                X5.i.f("this$0", soundAndVibrationSettingsActivity);
                ActivityBinding2 activityBinding2 = soundAndVibrationSettingsActivity.binding;
                if (activityBinding2 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View view2 = activityBinding2.rlNetworkError;
                X5.i.e("rlNetworkError", view2);
                view2.setVisibility(0);
                ActivityBinding2 activityBinding22 = soundAndVibrationSettingsActivity.binding;
                if (activityBinding22 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View view3 = activityBinding22.progressBar;
                X5.i.e("pbTouchSound", view3);
                view3.setVisibility(8);
                ActivityBinding2 activityBinding23 = soundAndVibrationSettingsActivity.binding;
                if (activityBinding23 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View view4 = activityBinding23.touchSoundList;
                X5.i.e("rvTouchSound", view4);
                view4.setVisibility(8);
                return;
        }
    }
}

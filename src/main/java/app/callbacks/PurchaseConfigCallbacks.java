/*
 * Gathers five unrelated callbacks that share one owner object, each casting it to its own type: a
 * brightness slider on the keyboard background screen, a component factory that hands off to
 * FirebaseMessagingRegistrar, a remote-config activation completion, subscription product details
 * for the subscription screen, and purchase status for the splash screen. The code that builds an
 * instance decides which callback may be used, since any other fails with ClassCastException. The
 * product-details path writes prices to device preferences and then posts a UI refresh; the
 * purchases path records whether any purchase is held.
 */
package app.callbacks;

import X0.B_2;

import android.graphics.ColorMatrixColorFilter;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.Iterator;
import java.util.List;

import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.SplashActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import multimedia.custom.keyboard.view.StartPointSeekBar;

import org.json.JSONArray;
import org.json.JSONException;

import app.binding.KeyboardBackgroundBinding;
import app.keyboard.layout.AppPreferences;
import app.keyboard.layout.SubscriptionPrefs;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;

public final class PurchaseConfigCallbacks implements ProductDetailsResponseListener, p4.d_2, r3.a_2, StartPointSeekBar.OnValueChangeListener, PurchasesResponseListener {

    /**
     * Typed as Object so the same class serves every interface; set once in the constructor.
     */
    public final Object owner;

    public PurchaseConfigCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueChanged(double d) {
        int i = KeyboardBackgroundActivity.defaultIndex;
        KeyboardBackgroundActivity keyboardBackgroundActivity = (KeyboardBackgroundActivity) this.owner;
        X5.i.f("this$0", keyboardBackgroundActivity);
        KeyboardBackgroundBinding keyboardBackgroundBinding = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding == null) {
            X5.i.k("binding");
            throw null;
        }
        // The cast truncates toward zero, so 37.9 shows and applies as 37 and -12.7 as -12; the
        // same integer drives the label, the filter and the model.
        int i2 = (int) d;
        keyboardBackgroundBinding.tvBrightnessValue.setText(String.valueOf(i2));
        ColorMatrixColorFilter colorMatrixColorFilterCreateBrightnessFilter = ThemeUtils.createBrightnessFilter(i2);
        KeyboardBackgroundBinding keyboardBackgroundBinding2 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding2 == null) {
            X5.i.k("binding");
            throw null;
        }
        keyboardBackgroundBinding2.keyboardPreview.ivBackground.setColorFilter(colorMatrixColorFilterCreateBrightnessFilter);
        KeyboardBackgroundBinding keyboardBackgroundBinding3 = keyboardBackgroundActivity.binding;
        if (keyboardBackgroundBinding3 == null) {
            X5.i.k("binding");
            throw null;
        }
        ThemeJsonDataModel themeJsonDataModel = keyboardBackgroundBinding3.keyboardPreview.keyboardView.getThemeJsonDataModel();
        // The theme model gets the brightness only when the preview keyboard has one, but the
        // keyboard is refreshed either way.
        if (themeJsonDataModel != null) {
            themeJsonDataModel.setBrightness(i2);
        }
        keyboardBackgroundActivity.refreshKeyboard();
    }

    @Override
    public final Object d(p4.s_2 components) {
        // Passes the owner, cast to p4.r_2, and the components straight through and returns
        // whatever the registrar returns.
        return FirebaseMessagingRegistrar.a((p4.r_2) this.owner, components);
    }

    @Override
    public final Object g(r3.i task) {
        k5.d_2 remoteConfig = (k5.d_2) this.owner;
        remoteConfig.getClass();
        boolean activated;
        // Only when task.l() returns true are the activated configs touched; otherwise the result
        // is Boolean false with no side effects.
        if (task.l()) {
            l5.d_2 activatedConfigs = remoteConfig.c;
            // Replaces activatedConfigs.c while holding that object's lock, so code synchronized
            // on it sees the change atomically; b.a() is then called outside the lock.
            synchronized (activatedConfigs) {
                activatedConfigs.c = r3.l_2.e(null);
            }
            activatedConfigs.b.a();
            com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) task.h();
            // A null task.h() result is logged as an error but still counts as activated, so true
            // is returned.
            if (container != null) {
                JSONArray experiments = container.d;
                j4.c_2 abtExperiments = remoteConfig.a;
                if (abtExperiments != null) {
                    // Experiment parsing and update failures are logged and swallowed so that
                    // rollout publishing below still runs.
                    try {
                        abtExperiments.b(k5.d_2.d(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (j4.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
                m5.d_2 rolloutsHandler = remoteConfig.j;
                try {
                    // One state built from the container is shared: each subscriber in
                    // rolloutsHandler.d gets its own B_2 with that state, passed to
                    // rolloutsHandler.c.execute; a k5.f_2 skips the remaining subscribers and is
                    // only logged.
                    o5.c_2 rolloutsState = rolloutsHandler.b.a(container);
                    for (o5.f_2 subscriber : rolloutsHandler.d) {
                        rolloutsHandler.c.execute(new B_2(subscriber, 2, rolloutsState));
                    }
                } catch (k5.f_2 e) {
                    Log.w("FirebaseRemoteConfig",
                            "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        int i = SubscriptionActivity.DEFAULT_VALUE;
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.owner;
        X5.i.f("this$0", subscriptionActivity);
        X5.i.f("billingResultSub", billingResult);
        X5.i.f("productDetailsListSub", list);
        // Code 0 is BillingResponseCode.OK; any other code stores nothing and posts no UI task.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                // Only the product whose id equals subscriptionProductId is used; its details are
                // kept on the activity.
                if (X5.i.a(productDetails.getProductId(), subscriptionActivity.subscriptionProductId)) {
                    subscriptionActivity.subscriptionDetails = productDetails;
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails != null) {
                        Iterator<ProductDetails.SubscriptionOfferDetails> it2 = subscriptionOfferDetails.iterator();
                        boolean hasOffer = false;
                        while (it2.hasNext()) {
                            ProductDetails.SubscriptionOfferDetails next = it2.next();
                            String offerId = next.getOfferId();
                            // Offers with no id, or an id other than subscriptionOfferId
                            // (case-sensitive, since ignoreCase is false), count as the base
                            // price; each one overwrites the weekly keys, so with several such
                            // offers the last in the list wins.
                            if (offerId == null || !kotlin.text.StringsKt.equals(next.getOfferId(), subscriptionActivity.subscriptionOfferId, false)) {
                                ProductDetails.PricingPhases pricingPhases = next.getPricingPhases();
                                AppPreferences createDeviceStore = KeyboardContextUtils.createDeviceStore(subscriptionActivity);
                                // The first pricing phase gives the price; its formatted text and
                                // micros amount go to separate keys, the micros only when the
                                // phase is non-null.
                                ProductDetails.PricingPhase pricingPhase = pricingPhases.getPricingPhaseList().get(0);
                                createDeviceStore.prefs.edit().putString("sub_weekly_price", String.valueOf(pricingPhase != null ? pricingPhase.getFormattedPrice() : null)).apply();
                                ProductDetails.PricingPhase pricingPhase2 = pricingPhases.getPricingPhaseList().get(0);
                                if (pricingPhase2 != null) {
                                    long priceAmountMicros = pricingPhase2.getPriceAmountMicros();
                                    KeyboardContextUtils.createDeviceStore(subscriptionActivity).prefs.edit().putLong("sub_weekly_price_micro", priceAmountMicros).apply();
                                }
                            } else {
                                // For the matching offer, a failure reading its first phase is
                                // swallowed, leaving the offer key as it was, but hasOffer is
                                // still set.
                                try {
                                    AppPreferences offerStore = KeyboardContextUtils.createDeviceStore(subscriptionActivity);
                                    ProductDetails.PricingPhase offerPhase = next.getPricingPhases().getPricingPhaseList().get(0);
                                    offerStore.prefs.edit().putString("sub_weekly_price_offer", String.valueOf(offerPhase != null ? offerPhase.getFormattedPrice() : null)).apply();
                                } catch (Exception unused) {
                                }
                                hasOffer = true;
                            }
                        }
                        // With no matching offer the offer key is reset to an empty string, so an
                        // offer price written by an earlier response does not linger.
                        if (!hasOffer) {
                            try {
                                KeyboardContextUtils.createDeviceStore(subscriptionActivity).prefs.edit().putString("sub_weekly_price_offer", "").apply();
                            } catch (Exception unused2) {
                            }
                        }
                    }
                }
            }
            // Posted once per OK response, after all products are processed, even when none
            // matched.
            subscriptionActivity.runOnUiThread(new SubscriptionRunnable(subscriptionActivity, 1));
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        SplashActivity splashActivity = (SplashActivity) this.owner;
        X5.i.f("this$0", splashActivity);
        X5.i.f("billingResult2", billingResult);
        X5.i.f("list2", list);
        // Any returned purchase counts as subscribed: an empty list writes false and a non-empty
        // one true, to both the settings store and the activity flag, while a failed query changes
        // neither.
        if (billingResult.getResponseCode() == 0) {
            SubscriptionPrefs subscriptionPrefsCreateDeviceSettingsStore = KeyboardContextUtils.createDeviceSettingsStore(splashActivity);
            subscriptionPrefsCreateDeviceSettingsStore.setSubscriptionActive(!list.isEmpty());
            splashActivity.isSubscribed = !list.isEmpty();
        }
    }
}

/*
 * Bundles five callbacks that read the same owner and extra fields under different types: a
 * rewarded-ad listener, three short delegating callbacks, and an in-app product details listener.
 * Each callback casts both fields, so which one is valid depends on what the creator passed. The
 * product details path stores the one-time price, posts a view refresh and then sends the same
 * details query again with a PurchaseConfigCallbacks listener.
 */
package app.callbacks;

import U4.F_2;

import android.content.Intent;
import android.os.RemoteException;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.keyboard.layout.AppPreferences;
import app.ads.nativecache.KeyboardContextUtils;

public final class SubscriptionCallbacks implements ProductDetailsResponseListener, r3.d_2, r3.a_2, p2.b_2.a_2, OnUserEarnedRewardListener {

    /**
     * Paired fields whose types depend on the callback in use; both are fixed at construction.
     */
    public final Object owner;
    public final Object extra;

    public SubscriptionCallbacks(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int i = StickerListActivity.STATE_IDLE;
        Ref.BooleanRef earned = (Ref.BooleanRef) this.owner;
        X5.i.f("this$0", (StickerListActivity) this.extra);
        // Only the flag is set; the reward amount and type are read but not used.
        earned.element = true;
        rewardItem.getAmount();
        String type = rewardItem.getType();
        X5.i.e("getType(...)", type);
    }

    @Override
    public final Object c() {
        return ((n2.m_2) this.owner).c.m((h2.j_2) this.extra);
    }

    @Override
    public final void f(r3.i task) {
        int i = U4.i.z;
        ((U4.i) this.owner).a((Intent) this.extra);
    }

    @Override
    public final Object g(r3.i task) {
        F_2 deduplicator = (F_2) this.owner;
        String str = (String) this.extra;
        // Removes the key while holding the F_2 monitor, then returns the task it was given
        // unchanged.
        synchronized (deduplicator) {
            deduplicator.b.remove(str);
        }
        return task;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        int i = SubscriptionActivity.DEFAULT_VALUE;
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.owner;
        X5.i.f("this$0", subscriptionActivity);
        QueryProductDetailsParams queryProductDetailsParams = (QueryProductDetailsParams) this.extra;
        X5.i.f("billingResult", billingResult);
        X5.i.f("productDetailsList", list);
        // On a non-OK code the loop is skipped, but the follow-up query below still runs.
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductDetails productDetails = (ProductDetails) it.next();
                if (X5.i.a(productDetails.getProductId(), subscriptionActivity.inAppProductId)) {
                    subscriptionActivity.inAppDetails = productDetails;
                    AppPreferences createDeviceStore = KeyboardContextUtils.createDeviceStore(subscriptionActivity);
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                    // A missing one-time offer or price is stored as an empty string rather than
                    // left unset.
                    String formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : null;
                    if (formattedPrice == null) {
                        formattedPrice = "";
                    }
                    createDeviceStore.prefs.edit().putString("sub_yearly_price", formattedPrice).apply();
                }
                // Posted inside the loop, so one refresh is queued per returned product: three
                // products give three refreshes, an empty list none.
                subscriptionActivity.runOnUiThread(new RestoreTask(subscriptionActivity, 0));
            }
        }
        // Sends the same params to PurchaseConfigCallbacks, which only keeps a product matching
        // subscriptionProductId; skipped when billingClient is null.
        BillingClient billingClient = subscriptionActivity.billingClient;
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseConfigCallbacks(subscriptionActivity));
        }
    }
}

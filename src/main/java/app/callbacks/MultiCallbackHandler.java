package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.ads.nativecache.AdCacheManager;

/**
 * Handles multiple callback interfaces, allowing reuse for different callback
 * methods depending on the interface type and context. The push-messaging, crash-report,
 * remote-config and performance callbacks of this merged class are library internals no app code
 * uses; they are left out.
 */
public final class MultiCallbackHandler
        implements PurchasesResponseListener, AdCacheManager.ShowResultListener {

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
        if (billingResult.getResponseCode() == 0) {
            Iterator<Purchase> iterator = purchases.iterator();
            Purchase purchase;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                purchase = iterator.next();
            } while (purchase.getPurchaseState() != 1 || purchase.isAcknowledged());
            activity.handlePurchase(purchase);
        }
    }

    // Show result: ignored, the settings screen continues either way
    @Override
    public void onResult(boolean loadState) {
        ((SettingsActivity) target).returnToMainOrFinish();
    }
}

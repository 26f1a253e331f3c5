/*
 * Handles the answer to a purchase query. If the query succeeded and any purchase is in the
 * purchased state, it marks the subscription active in the device settings store and posts a
 * follow-up task to the UI thread. Otherwise it issues a second query for one-time products.
 * requestType chooses the follow-up in both branches: 0 leads to ResultTask and
 * PurchaseUpdateListener, and any other value leads to RestoreTask and ActivityCallbacks.
 */
package app.callbacks;

import app.actions.ActivityCallbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.ads.nativecache.KeyboardContextUtils;

/**
 * Listener for handling purchase query responses from the BillingClient.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final int requestType; // Selects the follow-up task and listener
    public final SubscriptionActivity activity;
    public final BillingClient billingClient;

    public PurchaseQueryListener(SubscriptionActivity activity, BillingClient billingClient, int requestType) {
        this.requestType = requestType;
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && hasPurchased(purchases)) {
            KeyboardContextUtils.createDeviceSettingsStore(activity).setSubscriptionActive(true);
            if (requestType == 0) {
                activity.runOnUiThread(new ResultTask(0, activity));
            } else {
                activity.runOnUiThread(new RestoreTask(activity, 0));
            }
        } else {
            // A failed first query and a successful query without a purchased entry both land
            // here, so one-time purchases are still checked.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            if (requestType == 0) {
                billingClient.queryPurchasesAsync(params, new PurchaseUpdateListener(activity));
            } else {
                billingClient.queryPurchasesAsync(params, new ActivityCallbacks(activity));
            }
        }
    }

    private static boolean hasPurchased(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Acknowledged and unacknowledged purchases both count, while pending ones do not; an
            // empty list returns false.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }
}

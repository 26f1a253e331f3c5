/*
 * Handles two billing replies for the subscription screen: acknowledgement results and the answer
 * to a purchases query. A successful acknowledgement marks the subscription active and posts a
 * PurchaseCheckTask that hides loading and refreshes the views. The query reply hands the first
 * purchased, unacknowledged item to handlePurchase; otherwise it issues a follow-up in-app
 * purchases query answered by MultiCallbackHandler.
 */
package app.callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Iterator;
import java.util.List;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

import app.ads.nativecache.KeyboardContextUtils;

public final class PurchaseResponseHandler implements PurchasesResponseListener, AcknowledgePurchaseResponseListener {

    public final SubscriptionActivity activity;

    public PurchaseResponseHandler(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int i = SubscriptionActivity.DEFAULT_VALUE;
        SubscriptionActivity subscriptionActivity = this.activity;
        X5.i.f("this$0", subscriptionActivity);
        X5.i.f("billingResult", billingResult);
        // Only code 0 (OK) stores the active flag; on failure nothing changes and loading is not
        // hidden here.
        if (billingResult.getResponseCode() == 0) {
            KeyboardContextUtils.createDeviceSettingsStore(subscriptionActivity).setSubscriptionActive(true);
            subscriptionActivity.runOnUiThread(new PurchaseCheckTask(subscriptionActivity, 0));
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int i = SubscriptionActivity.DEFAULT_VALUE;
        SubscriptionActivity subscriptionActivity = this.activity;
        X5.i.f("this$0", subscriptionActivity);
        X5.i.f("billingResult", billingResult);
        X5.i.f("list", list);
        if (billingResult.getResponseCode() == 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // State 1 is Purchase.PurchaseState.PURCHASED; pending or already acknowledged
                // purchases are skipped, and only the first match is handled before returning.
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    subscriptionActivity.handlePurchase(purchase);
                    return;
                }
            }
        }
        // Reached on a failed query, an empty list, or when nothing needs acknowledging; a null
        // billingClient means no follow-up.
        BillingClient billingClient = subscriptionActivity.billingClient;
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new MultiCallbackHandler(subscriptionActivity));
        }
    }
}

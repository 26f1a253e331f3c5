/*
 * Reacts to the end of billing client setup. On success it asks the client for the user's
 * subscription purchases and hands the answer to a PurchaseQueryListener with request type 1. On
 * failure it posts a SubscriptionRunnable with task 2 to the activity's UI thread.
 */
package app.callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient billingClient;
    public final SubscriptionActivity activity;

    public BillingSetupListener(BillingClient billingClient, SubscriptionActivity activity) {
        this.billingClient = billingClient;
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK code, and every other code takes the failure
        // branch.
        if (billingResult.getResponseCode() == 0) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            billingClient.queryPurchasesAsync(params, new PurchaseQueryListener(activity, billingClient, 1));
        } else {
            activity.runOnUiThread(new SubscriptionRunnable(activity, 2));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}

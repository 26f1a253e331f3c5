/*
 * After the billing client connects, asks it for the user's subscription purchases and passes the
 * result to PurchaseConfigCallbacks for the splash screen.
 */
package app.actions;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.callbacks.PurchaseConfigCallbacks;
import multimedia.custom.keyboard.activity.SplashActivity;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingClient billingClient;
    public final SplashActivity activity;

    public BillingSetupListener(BillingClient billingClient, SplashActivity splashActivity) {
        this.billingClient = billingClient;
        this.activity = splashActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        X5.i.f("billingResult", billingResult);
        // Response code 0 is BillingResponseCode.OK; on any other code no purchase query is made.
        if (billingResult.getResponseCode() == 0) {
            // Product type subs limits the query to subscriptions, so one-time in-app purchases
            // are left out.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            this.billingClient.queryPurchasesAsync(params, new PurchaseConfigCallbacks(this.activity));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}

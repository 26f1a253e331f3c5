/*
 * Reacts to purchase flow results and to a purchases query on the subscription screen. A
 * successful update sends each purchase whose productId matches the subscription or in-app product
 * to handlePurchase, while the other response codes show a short toast. The query reply stores an
 * active subscription and reports a restore when any purchase exists, reports that none was found
 * on an empty list, and posts a DispatchRunnable when the query fails.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

import org.json.JSONObject;

import app.ads.nativecache.KeyboardContextUtils;

public final class PurchaseUpdateListener implements PurchasesResponseListener, PurchasesUpdatedListener {

    public final SubscriptionActivity activity;

    public PurchaseUpdateListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        try {
            int i = SubscriptionActivity.DEFAULT_VALUE;
            SubscriptionActivity trace = this.activity;
            X5.i.f("this$0", trace);
            X5.i.f("billingResult", billingResult);
            switch (billingResult.getResponseCode()) {
                case 0:
                    // On OK, a null or empty list does nothing; purchases whose JSON lacks
                    // productId or names another product are ignored.
                    if (list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Purchase purchase = (Purchase) it.next();
                            if (purchase != null) {
                                // new JSONObject can throw the checked JSONException; the outer
                                // catch rethrows it through sneakyThrow, so it escapes without
                                // being declared.
                                JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                                if (jsonObject.has("productId")) {
                                    Object productId = jsonObject.get("productId");
                                    // Both matches go to the same handlePurchase call; only the id
                                    // decides whether a purchase is handled.
                                    if (X5.i.a(productId, trace.subscriptionProductId)) {
                                        trace.handlePurchase(purchase);
                                    } else if (X5.i.a(productId, trace.inAppProductId)) {
                                        trace.handlePurchase(purchase);
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Codes follow BillingResponseCode: 1 USER_CANCELED, 2 SERVICE_UNAVAILABLE, 3
                // BILLING_UNAVAILABLE, 12 NETWORK_ERROR; duration 0 is Toast.LENGTH_SHORT.
                case 1:
                    Toast.makeText(trace, "you cancelled transaction", 0).show();
                    break;
                case 2:
                    Toast.makeText(trace, "Billing is unavailable at the moment. Check your internet connection!", 0).show();
                    break;
                case 3:
                    Toast.makeText(trace, "Billing is unavailable at the moment.", 0).show();
                    break;
                case 12:
                    Toast.makeText(trace, "Billing is unavailable at the moment. Check your internet connection!", 0).show();
                    break;
                default:
                    Toast.makeText(trace, "Something happened, the transaction was canceled!", 0).show();
                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list2) {
        int i = SubscriptionActivity.DEFAULT_VALUE;
        Activity trace = this.activity;
        X5.i.f("this$0", trace);
        X5.i.f("billingResult2", billingResult);
        X5.i.f("list2", list2);
        // An empty list only reports that no purchase was found; it does not clear an active flag
        // already stored.
        if (billingResult.getResponseCode() == 0) {
            if (!list2.isEmpty()) {
                KeyboardContextUtils.createDeviceSettingsStore(trace).setSubscriptionActive(true);
                trace.runOnUiThread(new ResultTask(0, trace));
                return;
            }
            trace.runOnUiThread(new PurchaseCheckTask(this.activity, 1));
            return;
        }
        trace.runOnUiThread(new DispatchRunnable(0, trace));
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast never fails and the original throwable is rethrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

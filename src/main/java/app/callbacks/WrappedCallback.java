package app.callbacks;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Arrays;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

/// Shared implementation of several callback interfaces; each callback casts the stored target to the type it expects.
/// It also carries the sticker screen for its list adapter. The window-insets, JSON, injection,
/// metrics and ads callbacks of this merged class are library internals no app code uses; they
/// are left out.
public final class WrappedCallback implements
        BillingClientStateListener
{
    /**
     * Each interface method casts this to a different type, so only the method matching the object
     * passed in works; any other call throws ClassCastException.
     */
    public final Object target;
    public WrappedCallback(Object t){ target = t; }

    @Override public void onBillingServiceDisconnected(){
        SubscriptionActivity a = (SubscriptionActivity)target;
        // selectedPlan is raised before the check, so from 0 a reconnect is tried at counts 1
        // through 4 and stops at 5; a null client also ends retrying.
        if (++a.selectedPlan >= 5) return;
        if (a.billingClient != null) a.billingClient.startConnection(new WrappedCallback(a));
    }

    @Override public void onBillingSetupFinished(BillingResult result) {
        // 0 is the billing OK response code; on any other result nothing is queried.
        if (result.getResponseCode() == 0) {
            int openTime = SubscriptionActivity.DEFAULT_VALUE;
            SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
            QueryProductDetailsParams.Product build = QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionActivity.subscriptionProductId).setProductType("subs").build();
            QueryProductDetailsParams.Product build2 = QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionActivity.inAppProductId).setProductType("inapp").build();
            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            // Each query holds one product, since a product details query takes products of a
            // single type.
            QueryProductDetailsParams build3 = builder.setProductList(Arrays.asList(build)).build();
            QueryProductDetailsParams.Builder builder2 = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams build4 = builder2.setProductList(Arrays.asList(build2)).build();
            BillingClient billingClient = subscriptionActivity.billingClient;
            if (billingClient != null) {
                // Only the in-app query is sent here; the subscription query is handed to
                // SubscriptionCallbacks rather than sent directly.
                billingClient.queryProductDetailsAsync(build4, new SubscriptionCallbacks(subscriptionActivity, build3));
            }
        }
    }
}

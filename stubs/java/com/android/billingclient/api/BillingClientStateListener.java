// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served:
// called members only. The client connects, every query answers OK with an empty list (the user
// has bought nothing, no product is offered) and a purchase flow answers that the item is
// unavailable.

package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served:
// called members only. The client connects, a product details query answers with the products it
// names that stubs/billing/products.tsv offers, a purchase query answers an empty list (the user
// has bought nothing) and every purchase flow ends as cancelled by the user.

package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

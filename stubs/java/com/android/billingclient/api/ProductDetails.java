// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served:
// called members only. The client connects, a product details query answers with the products it
// names that stubs/billing/products.tsv offers, a purchase query answers an empty list (the user
// has bought nothing) and every purchase flow ends as cancelled by the user.

package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A subscription has one base plan (no offer id) of one pricing phase; an in-app product one price. */
public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType, String formattedPrice, long priceAmountMicros) {
        this.productId = productId;
        final boolean subscription = BillingClient.ProductType.SUBS.equals(productType);
        this.subscriptionOfferDetails = subscription
                ? Collections.singletonList(new SubscriptionOfferDetails(productId, new PricingPhase(formattedPrice, priceAmountMicros))) : null;
        this.oneTimePurchaseOfferDetails = subscription ? null : new OneTimePurchaseOfferDetails(formattedPrice);
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        private SubscriptionOfferDetails(String productId, PricingPhase phase) {
            this.offerToken = productId + ":base";
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferId() {
            return null;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        private PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;

        private PricingPhase(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        private OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}

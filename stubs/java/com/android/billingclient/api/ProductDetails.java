// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served:
// called members only. The client connects, every query answers OK with an empty list (the user
// has bought nothing, no product is offered) and a purchase flow answers that the item is
// unavailable.

package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private ProductDetails() {
    }

    public String getProductId() {
        return null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }

        public String getOfferId() {
            return null;
        }

        public String getOfferToken() {
            return null;
        }

        public PricingPhases getPricingPhases() {
            return null;
        }
    }

    public static final class PricingPhases {
        private PricingPhases() {
        }

        public List<PricingPhase> getPricingPhaseList() {
            return null;
        }
    }

    public static final class PricingPhase {
        private PricingPhase() {
        }

        public String getFormattedPrice() {
            return null;
        }

        public long getPriceAmountMicros() {
            return 0;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private OneTimePurchaseOfferDetails() {
        }

        public String getFormattedPrice() {
            return null;
        }
    }
}

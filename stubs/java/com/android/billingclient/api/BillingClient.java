// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served:
// called members only. The client connects, a product details query answers with the products it
// names that stubs/billing/products.tsv offers, a purchase query answers an empty list (the user
// has bought nothing) and every purchase flow ends as cancelled by the user.

package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a client whose StandInClient answers each query with a fixed BillingResult posted to the
 * main looper; its only state is a ready flag that startConnection sets and endConnection clears.
 */
public abstract class BillingClient {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing and returns the builder, whereas the library uses this call to turn on
         * support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** Answers on the main thread after the call returns, as the library does. */
    private static final class StandInClient extends BillingClient {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        private StandInClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Becomes ready at once and always reports OK, where the library binds to the Play
            // Store service, so setup there can fail or disconnect later.
            ready = true;
            handler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            final BillingResult result = ready ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            handler.post(() -> listener.onQueryPurchasesResponse(result, Collections.emptyList()));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            final BillingResult result = ready ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            final List<ProductDetails> offered = ready ? offered(params) : Collections.emptyList();
            handler.post(() -> listener.onProductDetailsResponse(result, offered));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            }
            handler.post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Once connected, every acknowledgement fails with DEVELOPER_ERROR, whereas the
            // library acknowledges a valid purchase token and answers OK.
            final BillingResult result = ready ? result(BillingResponseCode.DEVELOPER_ERROR, "Unknown purchase token.")
                    : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            handler.post(() -> listener.onAcknowledgePurchaseResponse(result));
        }

        /** The products a query names that stubs/billing/products.tsv offers: id, title, price, price in micros. */
        private static List<ProductDetails> offered(QueryProductDetailsParams params) {
            final List<ProductDetails> details = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get("stubs/billing/products.tsv"), StandardCharsets.UTF_8)) {
                    final String[] offer = line.split("\t");
                    for (QueryProductDetailsParams.Product product : params.productList) {
                        if (offer[0].equals(product.productId)) {
                            details.add(new ProductDetails(offer[0], product.productType, offer[2], Long.parseLong(offer[3])));
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return details;
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }
    }
}

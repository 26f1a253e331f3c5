/*
 * Runs the premium screen. onCreate inflates the binding, wires plan selection, purchase, restore
 * and terms clicks, then builds the Play Billing client and starts connecting with the loading
 * view shown. The two plan rows keep selected flags that updateSelectedPlan turns into
 * selectedOption, which purchaseSelectedPlan reads together with the product details stored in
 * subscriptionDetails and inAppDetails. handlePurchase either marks premium active or asks billing
 * to acknowledge, and updateViews shows stored prices and hides the purchase controls once the
 * subscription flag is set. onDestroy ends the billing connection.
 */
package multimedia.custom.keyboard.premium;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;
import java.util.List;

import app.ads.nativecache.KeyboardContextUtils;
import app.binding.ActivitySubscriptionBinding;
import app.callbacks.BackPressHandler;
import app.callbacks.BillingSetupListener;
import app.callbacks.ClickRouter;
import app.callbacks.PurchaseResponseHandler;
import app.callbacks.PurchaseUpdateListener;
import app.callbacks.SettingsClickListener;
import app.callbacks.WrappedCallback;
import multimedia.custom.keyboard.activity.BaseActivity;

/**
 * Premium purchase: a weekly subscription or a lifetime in-app product through Play Billing,
 * restore of earlier purchases, and the terms of use. "splashLaunch" makes back go to the main
 * screen.
 */
public final class SubscriptionActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ActivitySubscriptionBinding binding;
    public SubscriptionActivity context;
    public BillingClient billingClient;
    public final String subscriptionProductId = "keyboard_weekly";
    public final String inAppProductId = "keyboard_lifetime";
    /** The same two products under the names the billing connection callback uses. */
    public final String weeklySubscriptionId = subscriptionProductId;
    public final String lifetimeProductId = inAppProductId;
    public String subscriptionOfferId;
    /**
     * Null until filled from outside this class; purchaseSelectedPlan refuses to launch a flow
     * while the detail it needs is null.
     */
    public ProductDetails subscriptionDetails;
    public ProductDetails inAppDetails;
    public boolean splashLaunch;
    /** Billing reconnect attempts (WrappedCallback). */
    public int selectedPlan;
    /** 0: weekly subscription, 1: lifetime product. */
    public int selectedOption;

    /**
     * A short snackbar; showSnackbar below is the long variant that this class uses for billing
     * errors.
     */
    public static void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        applyWindowInsets(this, this.binding.root);
        setContentView(this.binding.root);
        this.context = this;
        // Defaults to false when the launching intent carries no such extra.
        this.splashLaunch = getIntent().getBooleanExtra("splashLaunch", false);

        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 0));
        // The back button goes through the dispatcher, so it takes the same path as system back,
        // including the callback registered above.
        this.binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The first row starts selected, which matches selectedOption's default of 0, so continue
        // buys the weekly plan if no row is ever tapped.
        this.binding.firstPlanLayout.setSelected(true);
        this.binding.firstPlanLayout.setOnClickListener(v -> {
            // The first row clears the second; updateSelectedPlan then reads only the second row's
            // flag, which gives 0 here.
            this.binding.firstPlanLayout.setSelected(true);
            this.binding.secondPlanLayout.setSelected(false);
            updateSelectedPlan();
        });
        this.binding.secondPlanLayout.setOnClickListener(new SettingsClickListener(0, this));
        this.binding.termsText.setOnClickListener(new ClickRouter(0, this));
        this.binding.continueButton.setOnClickListener(v -> purchaseSelectedPlan());
        this.binding.restoreButton.setOnClickListener(v -> {
            this.binding.loadingView.setVisibility(View.VISIBLE);
            // The lambda reads billingClient when the click happens, after onCreate has assigned
            // it below.
            this.billingClient.startConnection(new BillingSetupListener(this.billingClient, this));
        });

        // PurchaseUpdateListener receives the results of every billing flow that this client
        // launches.
        this.billingClient = BillingClient.newBuilder(this).setListener(new PurchaseUpdateListener(this)).enablePendingPurchases().build();
        // The loading view stays visible until hideLoading runs; nothing in onCreate hides it.
        this.binding.loadingView.setVisibility(View.VISIBLE);
        this.billingClient.startConnection(new WrappedCallback(this));
        // Shows the stored prices right away, before the billing connection answers.
        updateViews();
    }

    public final void updateSelectedPlan() {
        // Gives 1 only when the second row is selected; every other state maps to 0.
        this.selectedOption = this.binding.secondPlanLayout.isSelected() ? 1 : 0;
    }

    public final void hideLoading() {
        this.binding.loadingView.setVisibility(View.GONE);
    }

    /** Shows the stored prices and the purchase state. */
    public final void updateViews() {
        // A missing key gives an empty string, so the price text is blank until prices have been
        // stored.
        final SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(this).prefs;
        this.binding.firstPlanPrice.setText(prefs.getString("sub_weekly_price", ""));
        this.binding.secondPlanPrice.setText(prefs.getString("sub_yearly_price", ""));
        updateSubscriptionVisibility();
    }

    /** Subscribers get no purchase buttons. */
    public final void updateSubscriptionVisibility() {
        final boolean active = KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive();
        // Controls hidden earlier become visible again if the flag is later cleared.
        final int visibility = active ? View.GONE : View.VISIBLE;
        this.binding.firstPlanLayout.setVisibility(visibility);
        this.binding.secondPlanLayout.setVisibility(visibility);
        this.binding.continueButton.setVisibility(visibility);
        this.binding.restoreButton.setVisibility(visibility);
    }

    /** A bought product is acknowledged once; the acknowledgement turns premium on. */
    public final void handlePurchase(Purchase purchase) {
        // Purchases that are pending or in any state other than PURCHASED are ignored.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (purchase.isAcknowledged()) {
            KeyboardContextUtils.createDeviceSettingsStore(this).setSubscriptionActive(true);
            // View updates are posted to the UI thread, so this method can be called from a
            // billing callback thread.
            runOnUiThread(this::updateViews);
            return;
        }
        // The acknowledgement is keyed by the purchase token, and its result goes to
        // PurchaseResponseHandler.
        final AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        this.billingClient.acknowledgePurchase(params, new PurchaseResponseHandler(this));
    }

    private void purchaseSelectedPlan() {
        final BillingFlowParams.ProductDetailsParams productParams;
        // A subscription flow needs an offer token, and the first listed offer is used. Weekly
        // selected with no details loaded falls through to the else branch and shows the error.
        if (this.selectedOption == 0 && this.subscriptionDetails != null) {
            final List<ProductDetails.SubscriptionOfferDetails> offers = this.subscriptionDetails.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                showSnackbar(this.binding.root, "Billing initialize failed");
                return;
            }
            productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(this.subscriptionDetails)
                    .setOfferToken(offers.get(0).getOfferToken()).build();
        } else if (this.selectedOption == 1 && this.inAppDetails != null) {
            // A one-time product needs no offer token.
            productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(this.inAppDetails).build();
        } else {
            showSnackbar(this.binding.root, "Billing initialize failed");
            return;
        }
        // Each flow carries exactly one product.
        this.billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(productParams)).build());
    }

    @Override
    public final void onDestroy() {
        // The connection is closed before the activity finishes being destroyed.
        this.billingClient.endConnection();
        super.onDestroy();
    }
}

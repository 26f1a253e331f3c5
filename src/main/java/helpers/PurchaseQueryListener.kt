/*
 * Suspend function object over a CoroutineScope. invoke only builds the client and starts the
 * connection, then returns. The purchase query and the store write happen later, in the billing
 * callbacks. Each run builds its own BillingClient and ends that connection on every result path
 * of setup and query.
 */
package helpers

import android.content.Context
import app.ads.nativecache.createDeviceSettingsStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope

/**
 * The purchase query at app start: connects to billing, asks for the user's subscriptions and
 * stores whether one is held, as the splash screen's query does.
 */
class PurchaseQueryListener(private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The builder must be given a purchases-updated listener; this one ignores every update.
        val billingClient = BillingClient.newBuilder(context)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup result other than OK closes the client and leaves the stored flag
                // unchanged.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    billingClient.endConnection()
                    return
                }
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                billingClient.queryPurchasesAsync(params) { result, purchases ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Any returned subscription purchase counts as active, and an empty list
                        // stores false. A failed query writes nothing.
                        context.createDeviceSettingsStore().setSubscriptionActive(purchases.isNotEmpty())
                    }
                    // The connection is closed after every query result, whether OK or not.
                    billingClient.endConnection()
                }
            }

            // Nothing happens on disconnect, so the stored flag keeps its last value.
            override fun onBillingServiceDisconnected() {
            }
        })
    }
}

/*
 * One class backs several single-method callbacks, and each casts the stored target to the type it
 * needs. The callbacks cover timing reports for a request, an EnumMap constructor for Gson, a
 * package-name provider, billing connection handling for the subscription screen, and building a
 * banner ad request future. Only the methods whose expected type matches the target's runtime type
 * work. The others throw ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.ads.AH;
import com.google.android.gms.internal.ads.BL;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

import adloading.AdRequestHelper;
import arrays.ArrayChecks;
import collect.FixedList;
import concurrent.ListenableFuture;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import inject.Provider;
import metrics.TimedRequest;
import providers.ActivityHolder;

import multimedia.custom.keyboard.premium.SubscriptionActivity;

/// Shared implementation of several callback interfaces; each callback casts the stored target to the type it expects.
public final class WrappedCallback implements
        BillingClientStateListener,
        BL,
        Provider,
        ObjectConstructor,
        AH
{
    public final Object target;
    public WrappedCallback(Object t){ target = t; }

    /**
     * Elapsed time is the current time minus startTime in milliseconds. For example, a start of
     * 1000 and a current time of 1250 report 250.
     */
    @Override public void e(int code, long startTime) {
        ((TimedRequest) target).reporter.reportSuccess(code, System.currentTimeMillis() - startTime);
    }

    /**
     * The type must be parameterized with a Class as its first argument: EnumMap<Color, String>
     * yields new EnumMap(Color.class). A raw EnumMap or a key given as a type variable throws
     * JsonIOException.
     */
    @Override public Object construct() {
        Type type = (Type)target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        } else {
            Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
            if (!(keyType instanceof Class)) {
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
            } else {
                return new EnumMap((Class)keyType);
            }
        }
    }

    /**
     * Reports the failure code, elapsed milliseconds and message, with both middle arguments
     * passed as null.
     */
    @Override public void g(int code, String message, long startTime) {
        ((TimedRequest) target).reporter.reportFailure(code, System.currentTimeMillis() - startTime, null, null, message);
    }

    /**
     * A null package name throws instead of being returned, which keeps the provider's non-null
     * contract.
     */
    @Override public Object get() {
        String packageName = ((Context) ((ActivityHolder) target).context).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override public void onBillingServiceDisconnected(){
        SubscriptionActivity a = (SubscriptionActivity)target;
        // Each disconnect increments selectedPlan. Starting from 0, disconnects one to four
        // reconnect and the fifth stops.
        if (++a.selectedPlan >= 5) return;
        // The new WrappedCallback wraps the same activity, so later setup results and disconnects
        // come back here.
        if (a.billingClient != null) a.billingClient.startConnection(new WrappedCallback(a));
    }

    @Override public void onBillingSetupFinished(BillingResult result) {
        // 0 is the billing OK response code. Any other code queries nothing.
        if (result.getResponseCode() == 0) {
            int openTime = SubscriptionActivity.DEFAULT_VALUE;
            SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
            QueryProductDetailsParams.Product build = QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionActivity.weeklySubscriptionId).setProductType("subs").build();
            QueryProductDetailsParams.Product build2 = QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionActivity.lifetimeProductId).setProductType("inapp").build();
            QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
            FixedList.Cursor emptyCursor = FixedList.EMPTY_CURSOR;
            Object[] subscriptionProducts = {build};
            // Each product array is checked for null elements and wrapped as a one-element fixed
            // list before it goes into the params.
            ArrayChecks.checkElementsNotNull(1, subscriptionProducts);
            QueryProductDetailsParams build3 = builder.setProductList(FixedList.fromArray(1, subscriptionProducts)).build();
            QueryProductDetailsParams.Builder builder2 = QueryProductDetailsParams.newBuilder();
            Object[] inAppProducts = {build2};
            ArrayChecks.checkElementsNotNull(1, inAppProducts);
            QueryProductDetailsParams build4 = builder2.setProductList(FixedList.fromArray(1, inAppProducts)).build();
            BillingClient billingClient = subscriptionActivity.billingClient;
            if (billingClient != null) {
                // Only the in-app query is sent here; the subscription query is handed to
                // SubscriptionCallbacks rather than sent directly.
                billingClient.queryProductDetailsAsync(build4, new SubscriptionCallbacks(subscriptionActivity, build3));
            }
        }
    }

    @Override
    public ListenableFuture zza_3() {
        AdRequestHelper helper = (AdRequestHelper) this.target;
        // Requests the BANNER format with empty extras and null optional arguments, and returns
        // the result as a future.
        return helper.prepareRequest(helper.adConfig, null, "BANNER", null, null, new Bundle())
                .toFuture();
    }
}

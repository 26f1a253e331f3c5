/*
 * Reacts to native ad results on MainActivity. On error it changes the ad container's visibility
 * and logs the failure with the screen name and ad type. When the ad is ready it changes the
 * loading view's visibility.
 */
package app.actions;

import analytics.AnalyticsLogger;
import app.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.MainActivity;
import app.ads.nativecache.AdCacheManager;

public final class MainNativeCallback implements AdCacheManager.NativeAdCallback {

    public final MainActivity activity;

    public MainNativeCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.ads.nativecache.AdCacheManager.NativeAdCallback
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        MainActivity mainActivity = this.activity;
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.adContainer.setVisibility(8);
        // Logged after the view change, with "MainActivity" as the screen, the error message, and
        // "Native" as the ad type.
        AnalyticsLogger.logAdError(mainActivity, "MainActivity", str, "Native");
    }

    @Override // app.ads.nativecache.AdCacheManager.NativeAdCallback
    public final void onReady() {
        MainBinding mainBinding = this.activity.binding;
        if (mainBinding != null) {
            // Only the loading view changes here; the ad container keeps its visibility.
            mainBinding.adLoadingView.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

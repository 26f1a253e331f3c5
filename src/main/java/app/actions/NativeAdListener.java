package app.actions;

import android.view.View;

import app.ads.nativecache.AdCacheManager;
import app.binding.ThemeActivityBinding;
import analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

/**
 * Native ad callback of the theme screen: on error the ad container is hidden and the error
 * is logged; when the ad is ready the loading view is hidden.
 */
public final class NativeAdListener implements AdCacheManager.NativeAdCallback {
    private final ViewKeyboardThemeActivity activity;

    public NativeAdListener(final ViewKeyboardThemeActivity viewKeyboardThemeActivity) {
        this.activity = viewKeyboardThemeActivity;
    }

    @Override
    public final void onError(final String msg) {
        final ViewKeyboardThemeActivity act = this.activity;
        final ThemeActivityBinding binding = act.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // GONE also frees the container's layout space after an error.
        binding.nativeAdContainer.setVisibility(View.GONE);
        // The error is logged with the "Native" category under this screen's name.
        AnalyticsLogger.logEvent(act, "ViewKeyboardThemeActivity", msg, "Native");
    }

    @Override
    public final void onReady() {
        final ThemeActivityBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // INVISIBLE hides the loading view but keeps its layout space.
        binding.loadingView.setVisibility(View.INVISIBLE);
    }
}

/*
 * Reacts to the general settings banner failing to load: it hides the banner's container and logs
 * the error message to AnalyticsLogger with the labels "General Setting Screen" and "Banner".
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import multimedia.custom.keyboard.activity.GeneralSettingsActivity;
import app.binding.GeneralSettingsBinding;

public final class GeneralBannerAdListener extends AdListener {
    public final GeneralSettingsActivity activity;

    public GeneralBannerAdListener(GeneralSettingsActivity generalSettingsActivity) {
        this.activity = generalSettingsActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        GeneralSettingsActivity generalSettingsActivity = this.activity;
        GeneralSettingsBinding generalSettingsBinding = generalSettingsActivity.binding;
        if (generalSettingsBinding != null) {
            // 4 is INVISIBLE, so the banner area keeps its space and the layout does not shift.
            generalSettingsBinding.bannerLayout.setVisibility(4);
            String message = adError.getMessage();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            AnalyticsLogger.logEvent(generalSettingsActivity, "General Setting Screen", message, "Banner");
            return;
        }
        // An unset binding throws before anything is logged.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

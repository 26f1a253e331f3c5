package handlers;

import android.content.Intent;

import app.ads.nativecache.AdCacheManager;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;

/**
 * What a screen does once the interstitial shown on its back press is over (kind 5: the theme
 * preview screen). The screen is left whether or not the ad was shown.
 */
public final class ClickAction implements AdCacheManager.ShowResultListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean shown) {
        final ViewKeyboardThemeActivity activity = (ViewKeyboardThemeActivity) this.target;
        // Opened from a template, the home screen is started first, as on a subscriber's back press
        if (activity.fromTemplate) {
            activity.startActivity(new Intent(activity, MainNewActivity.class).addFlags(335544320));
        }
        activity.finish();
    }
}

/*
 * Handles a back press for one of four screens chosen by mode; true is passed to the parent
 * constructor. Mode 0 finishes LanguageActivity, first opening MainNewActivity when the screen was
 * reached from the keyboard. Mode 1 finishes SearchActivity. Mode 2 either calls
 * returnToMainOrFinish on SettingsActivity when subIsActive is set, or hands a
 * MultiCallbackHandler to showInterstitial. Any other mode finishes
 * ViewMyCreationKeyboardActivity. The activity passed in must be the type its mode casts to.
 */
package app.actions;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;
import app.ads.nativecache.AdCacheManager;
import app.callbacks.MultiCallbackHandler;

public final class BackPressedCallback2 extends OnBackPressedCallback {

    /**
     * 0 is the language screen, 1 search, 2 settings, and anything else the creation viewer.
     */
    public final int mode;
    public final BaseActivity activity;

    public BackPressedCallback2(BaseActivity baseActivity, int mode) {
        super(true);
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (mode) {
            case 0: {
                LanguageActivity languageActivity = (LanguageActivity) activity;
                // finish runs whether or not fromKeyboard is set; MainNewActivity is started
                // before this screen finishes, so the user lands on it.
                if (languageActivity.fromKeyboard) {
                    LanguageActivity context = languageActivity.context;
                    if (context == null) {
                        X5.i.k("context");
                        throw null;
                    } else {
                        languageActivity.startActivity(new Intent(context, MainNewActivity.class));
                    }
                }
                languageActivity.finish();
                return;
            }
            case 1: {
                SearchActivity SearchActivity = (SearchActivity) activity;
                // The search screen is finished whatever connected and autoSearch hold.
                if (!SearchActivity.connected && !SearchActivity.autoSearch) {
                    SearchActivity.finish();
                    return;
                } else {
                    SearchActivity.finish();
                    return;
                }
            }
            case 2: {
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                // With subIsActive set, the interstitial is skipped; otherwise what happens next
                // is left to MultiCallbackHandler.
                if (settingsActivity.subIsActive) {
                    settingsActivity.returnToMainOrFinish();
                } else {
                    AdCacheManager.showInterstitial(settingsActivity, new MultiCallbackHandler(settingsActivity));
                }
                return;
            }
            default: {
                ViewMyCreationKeyboardActivity ViewMyCreationKeyboardActivity = (ViewMyCreationKeyboardActivity) activity;
                // The screen is finished whatever adsDisabled holds.
                if (ViewMyCreationKeyboardActivity.adsDisabled) {
                    ViewMyCreationKeyboardActivity.finish();
                } else {
                    ViewMyCreationKeyboardActivity.finish();
                }
                return;
            }
        }
    }
}

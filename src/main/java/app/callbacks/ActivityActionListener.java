/*
 * Handles clicks for several screens from one View.OnClickListener class. The kind fixed at
 * construction picks the branch, and that branch casts target to the screen it expects. A wrong
 * pairing of kind and target throws ClassCastException on click. Each branch either starts an
 * activity, triggers back navigation, requests a permission or dismisses a sheet, then returns.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.ads.nativecache.KeyboardContextUtils;
import app.dialog2.RateUsBottomSheet;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.PrivacyPolicyActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;
import multimedia.custom.keyboard.utils.MyApplication;

/**
 * Shared click listener: kind selects the action and the type target is cast to. Any kind without
 * its own case is the rate-us sheet's "later" button.
 */
public final class ActivityActionListener implements View.OnClickListener {
    /**
     * The switch in onClick reads this on every click. Kinds 3 to 7 and 9 have their own branch,
     * and every other value is handled as the rate-us sheet.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts to.
     */
    public final Object target;

    public ActivityActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    // First-run confirm: the selected language is stored and the language page is
                    // not shown again.
                    AppLanguageActivity activity = (AppLanguageActivity) target;
                    // selectedIndex must be a valid index into getLanguages(), or get throws
                    // before anything is saved.
                    String code = activity.getLanguages().get(activity.getAppLanguageAdapter().selectedIndex).getLanguageCode();
                    SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(activity).prefs;
                    // apply() writes asynchronously. Storing false under "app_language_screen" is
                    // what marks the first-run language choice as done.
                    prefs.edit().putString("app_local_language", code).putBoolean("app_language_screen", false).apply();
                    ((MyApplication) activity.getApplication()).getLocaleState().setLocale(code);
                    // finish() after starting the main screen takes the language screen off the
                    // back stack.
                    activity.startActivity(new Intent(activity, MainNewActivity.class));
                    activity.finish();
                    return;
                }
            case 4:
                {
                    // The camera opens from onRequestPermissionsResult once request 1 is granted.
                    Activity activity = (Activity) target;
                    ((MyApplication) activity.getApplication()).setAdDisabled(true);
                    // The permission result arrives with request code 1, which is how the activity
                    // tells this request apart.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1);
                    return;
                }
            case 5:
                {
                    KeyboardSettingsActivity activity = (KeyboardSettingsActivity) target;
                    // Goes through the dispatcher so any registered back callbacks run before the
                    // default back behaviour.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 6:
                {
                    PrivacyPolicyActivity activity = (PrivacyPolicyActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 7:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    activity.startActivity(new Intent(activity, KeyboardSettingsActivity.class));
                    return;
                }
            case 9:
                {
                    TrendingViewAllActivity activity = (TrendingViewAllActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    // Kinds 1, 2, 8 and any other value without a case land here, so their target
                    // must be a RateUsBottomSheet.
                    RateUsBottomSheet sheet = (RateUsBottomSheet) target;
                    sheet.dismiss();
                    return;
                }
        }
    }
}

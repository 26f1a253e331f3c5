/*
 * Routes clicks from many screens through one listener: the id chosen at construction picks a
 * branch in onClick, which casts target to the type that branch expects and acts on it. Five
 * branches only forward a back press; the rest toggle and store a setting, start a crop-save
 * coroutine, collapse a bottom sheet, open screens based on connectivity or stored flags, report a
 * download result, or open a theme list for a fixed category. The clicked view is never read, so
 * all state comes from target and the preferences store. A wrong id and target pairing throws
 * ClassCastException at click time.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.actions.CropSaveCoroutineKt;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import app.binding.GeneralSettingsBinding;
import app.dialog.DownloadDialog;
import app.keyboard.layout.AppPreferences;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.GeneralSettingsActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.activity.WelcomeActivity;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 select named branches; any other value takes the default branch, which
     * expects a HomeFragment.
     */
    public final int id;
    /**
     * Held for the listener's lifetime and cast on every click to the type the id expects.
     */
    public final Object target;

    public NavigationClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    SubscriptionActivity activity = (SubscriptionActivity) target;
                    // Goes through the OnBackPressedDispatcher, so enabled back callbacks run
                    // before the default back handling; cases 5, 6, 8 and 9 do the same on their
                    // own activities.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 1:
                {
                    PreviewMyKeyboardView keyboardView = (PreviewMyKeyboardView) target;
                    // The open key popup is dismissed before the whole keyboard is invalidated, so
                    // the redraw happens after the popup is gone.
                    keyboardView.dismissKeyPopup();
                    keyboardView.invalidateAll();
                    return;
                }
            case 2:
                {
                    CropActivity activity = (CropActivity) target;
                    // A new scope on the main dispatcher is created for each click, so every click
                    // starts its own cropSaveCoroutine run with the activity passed in.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> CropSaveCoroutineKt.cropSaveCoroutine(activity, continuation));
                    return;
                }
            case 3:
                {
                    CustomKeyboardActivity activity = (CustomKeyboardActivity) target;
                    BottomSheetBehavior<LinearLayout> behavior = activity.bottomSheetBehavior;
                    // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet collapses to
                    // its peek height rather than hiding.
                    behavior.setState(4);
                    return;
                }
            case 4:
                {
                    GeneralSettingsActivity activity = (GeneralSettingsActivity) target;
                    GeneralSettingsBinding binding = activity.binding;
                    Switch popupSwitch = binding.switchPopupOnKeypress;
                    // The switch is flipped first and then read back, so the stored value always
                    // matches the new on-screen state; for example, checked true becomes false and
                    // false is written.
                    popupSwitch.setChecked(!popupSwitch.isChecked());
                    AppPreferences preferences = KeyboardContextUtils.createDeviceStore(activity);
                    GeneralSettingsBinding binding1 = activity.binding;
                    boolean checked = binding1.switchPopupOnKeypress.isChecked();
                    // apply() commits to memory at once and writes to disk in the background, so
                    // the click does not wait on storage.
                    preferences.prefs.edit().putBoolean("show_popup_on_keypress", checked).apply();
                    return;
                }
            case 5:
                {
                    KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 6:
                {
                    LatestTrendingPopularViewAllActivity activity = (LatestTrendingPopularViewAllActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 7:
                {
                    MainNewActivity activity = (MainNewActivity) target;
                    // With no connection, only a short toast (duration 0) with a string resource
                    // is shown and no screen opens.
                    if (!ThemeUtils.hasInternetConnection(activity)) {
                        MainNewActivity context = activity.context;
                        Toast.makeText(context, activity.getString(2131820839), 0).show();
                    } else {
                        MainNewActivity context = activity.context;
                        // Opens the keyboard customisation screen with the fromKeyboard extra set
                        // to false.
                        activity.startActivity(new Intent(context, CustomKeyboardActivity.class)
                                .putExtra("fromKeyboard", false));
                    }
                    return;
                }
            case 8:
                {
                    SoundAndVibrationSettingsActivity activity = (SoundAndVibrationSettingsActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 9:
                {
                    TalleTorCategoryActivity activity = (TalleTorCategoryActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 10:
                {
                    WelcomeActivity activity = (WelcomeActivity) target;
                    // The welcome flag is written as false before routing, so it is stored even
                    // though the activity finishes right after.
                    KeyboardContextUtils.createDeviceStore(activity).prefs.edit().putBoolean("welcome_screen", false).apply();
                    // app_language_screen defaults to true when never written, so the first run
                    // goes to AppLanguageActivity; once it has been stored false, the app goes
                    // straight to MainNewActivity.
                    if (KeyboardContextUtils.createDeviceStore(activity).prefs.getBoolean("app_language_screen", true)) {
                        WelcomeActivity context = activity.context;
                        activity.startActivity(new Intent(context, AppLanguageActivity.class));
                    } else {
                        WelcomeActivity context = activity.context;
                        activity.startActivity(new Intent(context, MainNewActivity.class));
                    }
                    // finish() removes the welcome screen from the back stack, so Back on the next
                    // screen does not return to it.
                    activity.finish();
                    return;
                }
            case 11:
                {
                    DownloadDialog dialog = (DownloadDialog) target;
                    // hasFile decides which result is reported: the file goes to onDownloaded,
                    // otherwise the path goes to onError; either call is skipped when its value or
                    // the listener is null.
                    if (dialog.hasFile) {
                        File file = dialog.file;
                        if (file != null) {
                            DownloadDialog.DownloadListener listener = dialog.listener;
                            if (listener != null) {
                                listener.onDownloaded(file);
                            }
                        }
                    } else {
                        String path = dialog.path;
                        if (path != null) {
                            DownloadDialog.DownloadListener listener = dialog.listener;
                            if (listener != null) {
                                listener.onError(path);
                            }
                        }
                    }
                    // The dialog closes on every path, whether or not a listener was called.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Default branch: opens ViewAllThemesActivity for a category built on the
                    // spot, with only the name "Love" and the id string set and the two middle
                    // fields null.
                    HomeFragment fragment = (HomeFragment) target;
                    Context context = fragment.getContext();
                    fragment.startActivity(new Intent(context, ViewAllThemesActivity.class)
                            .putExtra("categoryItemModel", new CategoryItem("Love", null, null, "674aa70f5fc8a")));
                    return;
                }
        }
    }
}

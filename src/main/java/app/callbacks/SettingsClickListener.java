/*
 * Dispatches a click to one of fourteen actions, chosen by the id given at construction; each
 * branch casts target to the screen or view it needs. The actions select the second subscription
 * plan, redraw a keyboard view, go back, open the key-background tab and fill it from the network
 * or from an existing adapter, toggle and store two settings, hide an inline keyboard preview,
 * complete an app update, reload categories online or offline, dismiss a download dialog, or open
 * a fixed theme category. Changes go either to the activity's bound views or to the preferences
 * store; the clicked view is never read.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.google.android.play.core.appupdate.AppUpdateManager;

import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.GeneralSettingsActivity;
import multimedia.custom.keyboard.activity.KeyBackgroundCallback;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.api.KeyBackgroundDataModel;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import multimedia.custom.keyboard.view.MyKeyboardView;

import app.binding.ActivitySubscriptionBinding;
import app.binding.ActivityBinding;
import app.binding.GeneralSettingsBinding;
import app.binding.KeyboardBackgroundBinding;
import app.binding.KeyboardSettingsBinding;
import app.binding.ActivityBinding2;
import app.keyboard.layout.AppPreferences;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import app.dialog.DownloadDialog;
import keyboard.adapters.KeyBackgroundAdapter;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 select named branches; any other value takes the default branch, which
     * expects a HomeFragment.
     */
    public final int id;
    /**
     * Cast on every click to the type the id expects; a mismatched pair throws ClassCastException
     * only when clicked.
     */
    public final Object target;

    public SettingsClickListener(int id, Object target) {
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
                    ActivitySubscriptionBinding binding = activity.binding;
                    // The selection is moved to the second plan only when that plan is not already
                    // selected, but updateSelectedPlan runs either way, so a repeat tap still
                    // refreshes the plan state.
                    if (!binding.secondPlanLayout.isSelected()) {
                        ActivitySubscriptionBinding binding1 = activity.binding;
                        binding1.firstPlanLayout.setSelected(false);
                        ActivitySubscriptionBinding binding2 = activity.binding;
                        binding2.secondPlanLayout.setSelected(true);
                    }
                    activity.updateSelectedPlan();
                    return;
                }
            case 1:
                {
                    MyKeyboardView keyboardView = (MyKeyboardView) target;
                    keyboardView.dismissKeyPopup();
                    keyboardView.invalidateAll();
                    return;
                }
            case 2:
                {
                    AppLanguageActivity activity = (AppLanguageActivity) target;
                    // Goes through the OnBackPressedDispatcher, so enabled back callbacks run
                    // before the default back handling; case 9 does the same.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 3:
                {
                    CustomKeyboardActivity activity = (CustomKeyboardActivity) target;
                    // Tab index 2 is selected and the app bar is expanded with animation before
                    // the list is filled, so the list area is in view.
                    activity.selectTab(2);
                    ActivityBinding binding = activity.binding;
                    binding.appBar.setExpanded(true, true);
                    // A non-empty keyBackgrounds list reuses the existing adapter with no request;
                    // only an empty list triggers a network fetch.
                    if (activity.keyBackgrounds.isEmpty()) {
                        // Nothing cached yet: show the loader and fetch the backgrounds.
                        ActivityBinding binding1 = activity.binding;
                        // 0 is View.VISIBLE and 8 is View.GONE: the loader is shown and the list
                        // is taken out of the layout until the response is handled.
                        binding1.loadingView.setVisibility(0);
                        ActivityBinding binding2 = activity.binding;
                        binding2.rvKeyBackgrounds.setVisibility(8);
                        retrofit2.Call<KeyBackgroundDataModel> call = ApiInterface.Companion.createService().fetchKeyBackground("showAllKeyBackground");
                        // If createService() yields no call, no request is sent and the loader stays
                        // visible with the list hidden.
                        if (call != null) {
                            // enqueue sends the request asynchronously, and KeyBackgroundCallback
                            // is handed the activity so the response can be applied to its views.
                            call.enqueue(new KeyBackgroundCallback(activity));
                        }
                    } else {
                        // The grid is set to 5 columns before the cached adapter is attached, so
                        // the items are laid out in that column count.
                        activity.setLayoutColumns(5);
                        ActivityBinding binding1 = activity.binding;
                        KeyBackgroundAdapter adapter = activity.keyBackgroundAdapter;
                        binding1.rvKeyBackgrounds.setAdapter(adapter);
                    }
                    return;
                }
            case 4:
                {
                    GeneralSettingsActivity activity = (GeneralSettingsActivity) target;
                    GeneralSettingsBinding binding = activity.binding;
                    Switch suggestionsSwitch = binding.switchSuggestions;
                    // The switch is flipped and then read back, so the stored SUGGESTIONS value
                    // always equals the new on-screen state.
                    suggestionsSwitch.setChecked(!suggestionsSwitch.isChecked());
                    AppPreferences preferences = KeyboardContextUtils.createDeviceStore(activity);
                    GeneralSettingsBinding binding1 = activity.binding;
                    boolean checked = binding1.switchSuggestions.isChecked();
                    preferences.prefs.edit().putBoolean("SUGGESTIONS", checked).apply();
                    return;
                }
            case 5:
                {
                    KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) target;
                    KeyboardBackgroundBinding binding = activity.binding;
                    View openKeyboard = binding.ivOpenKeyboard;
                    // Puts the screen into its keyboard-closed state: the open button is shown,
                    // while the close button and the keyboard holder are set to GONE, so they take
                    // no space.
                    openKeyboard.setVisibility(0);
                    KeyboardBackgroundBinding binding1 = activity.binding;
                    View closeKeyboard = binding1.ivCloseKeyboard;
                    closeKeyboard.setVisibility(8);
                    KeyboardBackgroundBinding binding2 = activity.binding;
                    View keyboardHolder = binding2.keyboardLayout.keyboardHolder;
                    keyboardHolder.setVisibility(8);
                    return;
                }
            case 6:
                {
                    KeyboardSettingsActivity activity = (KeyboardSettingsActivity) target;
                    KeyboardSettingsBinding binding = activity.binding;
                    View openKeyboard = binding.ivOpenKeyboard;
                    // Same closed-state change as case 5, applied through the keyboard settings
                    // screen's own binding.
                    openKeyboard.setVisibility(0);
                    KeyboardSettingsBinding binding1 = activity.binding;
                    View closeKeyboard = binding1.ivCloseKeyboard;
                    closeKeyboard.setVisibility(8);
                    KeyboardSettingsBinding binding2 = activity.binding;
                    View keyboardHolder = binding2.keyboardLayout.keyboardHolder;
                    keyboardHolder.setVisibility(8);
                    return;
                }
            case 7:
                {
                    MainActivity activity = (MainActivity) target;
                    AppUpdateManager sideMenu = activity._appUpdateManager;
                    // completeUpdate runs only when the update manager has been set; if the field
                    // is null, the click does nothing.
                    if (sideMenu != null) {
                        sideMenu.completeUpdate();
                    }
                    return;
                }
            case 8:
                {
                    MainNewActivity activity = (MainNewActivity) target;
                    AppUpdateManager sideMenu = activity.appUpdateManager;
                    // Same guard as case 7, but using this activity's appUpdateManager field.
                    if (sideMenu != null) {
                        sideMenu.completeUpdate();
                    }
                    return;
                }
            case 9:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 10:
                {
                    SoundAndVibrationSettingsActivity activity = (SoundAndVibrationSettingsActivity) target;
                    ActivityBinding2 binding = activity.binding;
                    Switch vibrateSwitch = binding.switchVibrateOnKeypress;
                    // Flip-then-read again, so vibrate_on_keypress is stored with the switch's new
                    // value; apply() writes it in the background.
                    vibrateSwitch.setChecked(!vibrateSwitch.isChecked());
                    AppPreferences preferences = KeyboardContextUtils.createDeviceStore(activity);
                    ActivityBinding2 binding1 = activity.binding;
                    boolean checked = binding1.switchVibrateOnKeypress.isChecked();
                    preferences.prefs.edit().putBoolean("vibrate_on_keypress", checked).apply();
                    return;
                }
            case 11:
                {
                    TalleTorCategoryActivity activity = (TalleTorCategoryActivity) target;
                    // Connectivity decides the source: with a connection the category API is
                    // called, and without one the offline categories are loaded instead.
                    if (ThemeUtils.hasInternetConnection(activity)) {
                        activity.callTalleTorCategoryApi();
                    } else {
                        activity.loadOfflineCategories();
                    }
                    return;
                }
            case 12:
                {
                    DownloadDialog dialog = (DownloadDialog) target;
                    // This only closes the dialog; no listener is called, unlike the other dialog
                    // click action.
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // Default branch: opens ViewAllThemesActivity for a fixed category built on
                    // the spot, named "Kawaii" with only the name and the id string set.
                    HomeFragment fragment = (HomeFragment) target;
                    fragment.startActivity(new Intent(fragment.getContext(), ViewAllThemesActivity.class)
                            .putExtra("categoryItemModel", new CategoryItem("Kawaii", null, null, "674aa6ec5ef6d")));
                    return;
                }
        }
    }
}

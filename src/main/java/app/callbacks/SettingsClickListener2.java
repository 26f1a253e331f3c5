/*
 * Handles clicks for several screens; its constructor takes (target, kind), the reverse of
 * ActivityActionListener. Each kind casts target to one screen and then either saves the language
 * and restarts, refreshes the background keyboard, shows the settings preview keyboard, opens a
 * share chooser or goes back.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.nativecache.KeyboardContextUtils;
import app.binding.KeyboardSettingsBinding;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardActivity;
import multimedia.custom.keyboard.utils.MyApplication;

/**
 * Shared click listener built as (target, kind): kind selects the action and the type target is
 * cast to. Any kind without its own case is the try-keyboard screen's back button.
 */
public final class SettingsClickListener2 implements View.OnClickListener {
    public final Object target;
    /**
     * Kinds 2, 4, 5 and 6 have branches; every other value falls to the back-press branch.
     */
    public final int kind;

    public SettingsClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 2:
                {
                    // Opened from settings: the selected language is stored and the app restarts
                    // at the main screen so every screen takes it up.
                    AppLanguageActivity activity = (AppLanguageActivity) target;
                    // Reads the language at the adapter's selected index; an index outside the
                    // list throws before anything is stored.
                    String code = activity.getLanguages().get(activity.getAppLanguageAdapter().selectedIndex).getLanguageCode();
                    SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(activity).prefs;
                    // Unlike the first-run path, this does not touch "app_language_screen"; only
                    // the language code is saved.
                    prefs.edit().putString("app_local_language", code).apply();
                    ((MyApplication) activity.getApplication()).getLocaleState().setLocale(code);
                    // 0x10008000 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK.
                    activity.startActivity(new Intent(activity, MainNewActivity.class).addFlags(0x10008000));
                    // With the task already cleared by the flags, finish() just ends this
                    // activity's own instance.
                    activity.finish();
                    return;
                }
            case 4:
                {
                    KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) target;
                    // All the work is left to the activity; this branch only forwards the click.
                    activity.refreshKeyboard();
                    return;
                }
            case 5:
                {
                    // The reverse of SettingsClickListener case 6: the preview keyboard shows.
                    KeyboardSettingsActivity activity = (KeyboardSettingsActivity) target;
                    KeyboardSettingsBinding binding = activity.binding;
                    // 8 is View.GONE and 0 is View.VISIBLE: the open icon hides, and the close
                    // icon and the keyboard holder appear.
                    binding.ivOpenKeyboard.setVisibility(8);
                    binding.ivCloseKeyboard.setVisibility(0);
                    binding.keyboardLayout.keyboardHolder.setVisibility(0);
                    return;
                }
            case 6:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    // The shared text is the store page link built from this app's own package
                    // name, so it follows the installed package.
                    Intent share = new Intent("android.intent.action.SEND")
                            .setType("text/plain")
                            .putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // A null title lets the system use its default chooser heading.
                    activity.startActivity(Intent.createChooser(share, null));
                    return;
                }
            default:
                {
                    // Any kind other than 2, 4, 5 or 6 expects a ViewKeyboardActivity here.
                    ViewKeyboardActivity activity = (ViewKeyboardActivity) target;
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
        }
    }
}

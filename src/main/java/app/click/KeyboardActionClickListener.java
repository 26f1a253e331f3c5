/*
 * Click handler in which an action code picks which screen's button it serves. Each case casts the
 * stored target to the screen type it expects, reads that screen's binding or context, and then
 * either changes the screen in place (preview click, crop rotation, tab switch, keyboard preview)
 * or starts another activity; the last case closes a dialog. The code and target must be paired at
 * construction, because a mismatched target fails with a ClassCastException on the first click.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.binding.ActivityBinding;
import app.binding.CropBinding;
import app.binding.KeyStyleBinding;
import app.dialog.LifecycleDialog;

import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class KeyboardActionClickListener implements View.OnClickListener {


    /**
     * target is the object the chosen case acts on; action selects the case, and any value outside
     * 0 to 5 falls through to the dialog branch, which needs a LifecycleDialog.
     */
    public final KeyEvent.Callback target;        public final int action;


    /**
     * Takes the target first and the code second, the reverse of MultiActionClickListener's
     * constructor.
     */
    public KeyboardActionClickListener(KeyEvent.Callback obj, int i) {
        this.action = i;this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        LifecycleDialog lifecycleDialog;
        switch (action) {
            case 0:
                int[] keyStates = PreviewMyKeyboardView.KEY_STATES;
                PreviewMyKeyboardView previewMyKeyboardView = (PreviewMyKeyboardView) this.target;
                X5.i.f("this$0",previewMyKeyboardView);
                previewMyKeyboardView.handleClick();
                return;
            case 1:
                CropActivity cropActivity = (CropActivity) this.target;
                int i_1 = CropActivity.defaultValue;
                X5.i.f("this$0",cropActivity);
                CropBinding cropBinding = cropActivity.binding;
                // With no binding this branch ends by throwing rather than rotating; otherwise
                // each click rotates the crop image by 90.
                if (cropBinding == null) {
                    X5.i.k("binding");
                    throw null;
                }
                cropBinding.cropImageView.rotateImage(90);
                return;
            case 2:
                CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) this.target;
                int i_2 = CustomKeyboardActivity.defaultValue;
                X5.i.f("this$0",customKeyboardActivity);
                // Tab 1 is selected and its backgrounds loaded before the toolbar expands and the
                // panel shows, so the panel opens on that tab's content.
                customKeyboardActivity.selectTab(1);
                customKeyboardActivity.loadMostDownloadedBackgrounds();
                ActivityBinding activityBinding = customKeyboardActivity.binding;
                if (activityBinding == null) {
                    X5.i.k("binding");
                   throw null;
                }
                activityBinding.keyboardToolbar.setExpanded(true, true);
                customKeyboardActivity.showKeyboardPanel();
                return;
            case 3:
                KeyStyleActivity keyStyleActivity = (KeyStyleActivity) this.target;
                X5.i.f("this$0",keyStyleActivity);
                KeyStyleBinding wpVar = keyStyleActivity.binding;
                if (wpVar == null) {
                    X5.i.k("binding");
                    throw null;
                }
                AppCompatImageView ivOpenKeyboard = (AppCompatImageView) wpVar.ivOpenKeyboard;
                X5.i.e("ivOpenKeyboard",ivOpenKeyboard);
                // 8 is View.GONE and 0 is View.VISIBLE: the open icon is hidden, then the close
                // icon and the keyboard holder are shown, and the binding is re-read and
                // null-checked before each step.
                ivOpenKeyboard.setVisibility(8);

                KeyStyleBinding wpVar1 = keyStyleActivity.binding;
                if (wpVar1 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                AppCompatImageView ivCloseKeyboard = (AppCompatImageView) wpVar1.ivCloseKeyboard;
                X5.i.e("ivCloseKeyboard",ivCloseKeyboard);
                ivCloseKeyboard.setVisibility(0);

                KeyStyleBinding wpVar2 = keyStyleActivity.binding;
                if (wpVar2 == null) {
                    X5.i.k("binding");
                    throw null;
                }
                View keyboardHolder = wpVar2.keyboardLayout.keyboardHolder;
                X5.i.e("keyboardHolder",keyboardHolder);
                keyboardHolder.setVisibility(0);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                int i_4 = MainActivity.DEFAULT_FLAG;
                X5.i.f("this$0",mainActivity);

                // Offline, only a toast appears and no activity starts; both branches need
                // appContext and throw if it is null.
                if (!ThemeUtils.hasInternetConnection(mainActivity)) {
                    Context mainContext = mainActivity.appContext;
                    if (mainContext == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    Toast.makeText(mainContext, ThemeUtils.getStringRes(mainActivity, 2131820839),Toast.LENGTH_SHORT).show();
                    return;
                }


                Context mainContext_2 = mainActivity.appContext;
                if (mainContext_2 == null) {
                    X5.i.k("context");
                    throw null;
                }
                // Starts the list screen with the tagName extra set to showLatest.
                Intent latestOpenKeyboard = new Intent(mainContext_2, LatestTrendingPopularViewAllActivity.class).putExtra("tagName","showLatest");

                mainActivity.startActivity(latestOpenKeyboard);

                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                X5.i.f("this$0",settingsActivity);
                Context settingsContext = settingsActivity.context;
                if (settingsContext == null) {
                    X5.i.k("context");
                    throw null;
                }
                // Starts the language screen with fromSetting set to true.
                settingsActivity.startActivity(new Intent(settingsContext, AppLanguageActivity.class).putExtra("fromSetting",true));
                return;
            default:
                lifecycleDialog = (LifecycleDialog) target;
                // The privacy flag is written only when a listener is set, but the dialog is
                // dismissed either way; apply() saves the preference without blocking the click.
                if (lifecycleDialog.listener != null) {
                    KeyboardContextUtils.createDeviceStore(lifecycleDialog.getContext()).prefs.edit().putBoolean("DATA_PRIVACY_SHOWED", true).apply();
                }
                lifecycleDialog.dismiss();
                return;
        }
    }
}

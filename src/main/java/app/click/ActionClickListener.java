/*
 * Dispatches one click to one of eight handlers, chosen by the action code fixed at construction,
 * with target cast to the type that branch expects. Codes 0 to 7 each handle a particular screen,
 * view or dialog, and any other code falls to the home-fragment branch, so a code paired with the
 * wrong target ends in ClassCastException at the first cast. Several branches read a binding or
 * field and end in throw null when it is still null, so the click must come after that state is
 * set.
 */
package app.click;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;

import app.actions.StickerListCallbacks;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import app.binding.CropBinding;
import app.binding.ActivityStickerListBinding;
import app.binding.GeneralSettingsBinding;
import app.binding.MainBinding2;
import app.dialog.BottomDialog;
import app.dialog.LifecycleDialog;
import app.keyboard.layout.AppPreferences;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.GeneralSettingsActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.api.StickerItem;
import multimedia.custom.keyboard.crop.CropImageView;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Receiver of the click; its runtime type must match what the branch chosen by action casts it
     * to.
     */
    public final Object target;

    /**
     * Selects the branch in onClick and never changes, so one instance always performs the same
     * job.
     */
    public final int action;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        int i = 0;
        Object obj = this.target;
        switch (this.action) {
            case 0:
                int[] repeatableKeys = PreviewMyKeyboardView.REPEATABLE_KEYS;
                PreviewMyKeyboardView previewMyKeyboardView = (PreviewMyKeyboardView) obj;
                X5.i.f("this$0", previewMyKeyboardView);
                previewMyKeyboardView.closePreview();
                return;
            case 1:
                com.google.android.material.datepicker.q_2 picker = (com.google.android.material.datepicker.q_2) obj;
                // d1 is enabled from P().r() before the toggle, and T and S run only after Q0 is
                // updated, so they see the new value.
                picker.d1.setEnabled(picker.P().r());
                picker.b1.toggle();
                // Q0 flips: any value other than 1 (for example 0 or 2) becomes 1, and 1 becomes
                // 0.
                if (picker.Q0 != 1) {
                    i = 1;
                }
                picker.Q0 = i;
                picker.T(picker.b1);
                picker.S();
                return;
            case 2:
                int i2 = CropActivity.defaultValue;
                CropActivity cropActivity = (CropActivity) obj;
                X5.i.f("this$0", cropActivity);
                CropBinding activityCropBinding = cropActivity.binding;
                if (activityCropBinding == null) {
                    X5.i.k("binding");
                    throw null;
                }
                CropImageView cropImageView = activityCropBinding.cropImageView;
                // Inverts the flip flag and recomputes the crop at the view's current width and
                // height, so two clicks restore the original state.
                cropImageView.flipEnabled = !cropImageView.flipEnabled;
                cropImageView.refreshCrop(cropImageView.getWidth(), cropImageView.getHeight(), true);
                return;
            case 3:
                int i3 = GeneralSettingsActivity.defaultValue;
                GeneralSettingsActivity generalSettingsActivity = (GeneralSettingsActivity) obj;
                X5.i.f("this$0", generalSettingsActivity);
                GeneralSettingsBinding generalSettingsBinding = generalSettingsActivity.binding;
                if (generalSettingsBinding == null) {
                    X5.i.k("binding");
                    throw null;
                }
                Switch capitalizationSwitch = generalSettingsBinding.autoCapitalizationSwitch;
                // The switch is flipped first and then read back, so the value stored under
                // AUTO_CAPITALIZATION is always the switch's new state.
                capitalizationSwitch.setChecked(!capitalizationSwitch.isChecked());
                AppPreferences createDeviceStore = KeyboardContextUtils.createDeviceStore(generalSettingsActivity);
                GeneralSettingsBinding generalSettingsBinding2 = generalSettingsActivity.binding;
                if (generalSettingsBinding2 != null) {
                    // apply() updates the in-memory preferences at once and writes them to disk
                    // asynchronously.
                    createDeviceStore.prefs.edit().putBoolean("AUTO_CAPITALIZATION", generalSettingsBinding2.autoCapitalizationSwitch.isChecked()).apply();
                    return;
                } else {
                    X5.i.k("binding");
                    throw null;
                }
            case 4:
                int i4 = KeyboardBackgroundActivity.defaultIndex;
                KeyboardBackgroundActivity keyboardBackgroundActivity = (KeyboardBackgroundActivity) obj;
                X5.i.f("this$0", keyboardBackgroundActivity);
                BottomSheetBehavior<LinearLayout> bottomSheetBehavior = keyboardBackgroundActivity.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // Moves the sheet to BottomSheetBehavior state 4, the collapsed state; a null
                    // behavior ends in throw null.
                    bottomSheetBehavior.setState(4);
                    return;
                } else {
                    X5.i.k("bottomSheetBehavior");
                    throw null;
                }
            case 5:
                int i5 = MainNewActivity.DEFAULT_STATE;
                MainNewActivity mainNewActivity = (MainNewActivity) obj;
                X5.i.f("this$0", mainNewActivity);
                MainBinding2 mainBinding2 = mainNewActivity.binding;
                if (mainBinding2 == null) {
                    X5.i.k("binding");
                    throw null;
                } else if (!mainBinding2.tabTwo.isSelected()) {
                    MainBinding2 mainBinding22 = mainNewActivity.binding;
                    if (mainBinding22 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    mainBinding22.tabOne.setSelected(false);
                    MainBinding2 mainBinding23 = mainNewActivity.binding;
                    if (mainBinding23 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    mainBinding23.tabTwo.setSelected(true);
                    MainBinding2 mainBinding24 = mainNewActivity.binding;
                    if (mainBinding24 != null) {
                        mainBinding24.viewPager.setCurrentItem(1, false);
                        return;
                    } else {
                        X5.i.k("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 6:
                int i6 = StickerListActivity.STATE_IDLE;
                StickerListActivity stickerListActivity = (StickerListActivity) obj;
                X5.i.f("this$0", stickerListActivity);
                ActivityStickerListBinding activityStickerListBinding = stickerListActivity.binding;
                if (activityStickerListBinding == null) {
                    X5.i.k("binding");
                    throw null;
                } else if (activityStickerListBinding.downloadButton.isSelected()) {
                    StickerListActivity stickerListActivity2 = stickerListActivity.context;
                    if (stickerListActivity2 != null) {
                        Toast.makeText(stickerListActivity2, stickerListActivity.getString(2131820924), 0).show();
                        return;
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                } else if (!ThemeUtils.hasInternetConnection(stickerListActivity)) {
                    StickerListActivity stickerListActivity3 = stickerListActivity.context;
                    if (stickerListActivity3 != null) {
                        Toast.makeText(stickerListActivity3, stickerListActivity.getString(2131820839), 0).show();
                        return;
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                } else {
                    StickerItem stickerItem = stickerListActivity.stickerItem;
                    if (stickerItem == null) {
                        X5.i.k("stickerItem");
                        throw null;
                    } else if (stickerItem.isPremium() && !stickerListActivity.isSubscribed) {
                        File file = stickerListActivity.zipFile;
                        if (file != null && !file.exists()) {
                            StickerListActivity stickerListActivity4 = stickerListActivity.context;
                            if (stickerListActivity4 != null) {
                                BottomDialog bottomDialog = new BottomDialog(stickerListActivity4);
                                bottomDialog.listener = new StickerListCallbacks(stickerListActivity);
                                bottomDialog.show();
                                return;
                            }
                            X5.i.k("context");
                            throw null;
                        }
                    }
                    stickerListActivity.showDownloadDialog();
                    return;
                }
            case 7:
                LifecycleDialog lifecycleDialog = (LifecycleDialog) obj;
                // When a listener is set, the activity the dialog's context wraps and the activities
                // below it in the task are finished. The dialog is dismissed in either case.
                if (lifecycleDialog.listener != null) {
                    ((Activity) ((ContextWrapper) lifecycleDialog.getContext()).getBaseContext()).finishAffinity();
                }
                lifecycleDialog.dismiss();
                return;
            default:
                // Reached for every action code other than 0 to 7; opens the all-themes screen
                // with a fixed category passed under the extra key categoryItemModel.
                HomeFragment homeFragment = (HomeFragment) obj;
                X5.i.f("this$0", homeFragment);
                Intent intent = new Intent(homeFragment.context, ViewAllThemesActivity.class);
                intent.putExtra("categoryItemModel", new CategoryItem("Simple & Classic", null, null, "674aa768c4409"));
                homeFragment.startActivity(intent);
                return;
        }
    }
}

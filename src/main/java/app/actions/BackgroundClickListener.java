/*
 * Handles clicks for CustomKeyboardActivity, with two actions chosen by mode. Mode 0 reads the
 * input method status: unless both of its flags are true, it opens KeyBoardSetupActivity;
 * otherwise it builds a dialog whose positive button goes to CustomKeyboardSyncDialogListener and
 * whose negative button goes to EmptyDialogClickListener. Any other mode needs a network
 * connection. Offline, it shows a short toast; online, it expands the bottom sheet and, only
 * while categories is empty, requests the background categories with a BackgroundCategoriesCallback.
 */
package app.actions;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import kotlin.Pair;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundCategoryModel;
import retrofit2.Call;

public final class BackgroundClickListener implements View.OnClickListener {

    public final int mode;
    public final CustomKeyboardActivity activity;

    public BackgroundClickListener(CustomKeyboardActivity customKeyboardActivity, int mode) {
        this.mode = mode;
        this.activity = customKeyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int defaultValue = CustomKeyboardActivity.defaultValue;
                CustomKeyboardActivity customKeyboardActivity = activity;
                X5.i.f("this$0", customKeyboardActivity);
                Pair<Boolean, Boolean> InputMethodStatus = KeyboardContextUtils.checkInputMethodStatus(customKeyboardActivity);
                // Both first and second must be true to reach the dialog; if either is false, the setup
                // screen opens instead.
                if (!InputMethodStatus.getFirst() || !InputMethodStatus.getSecond()) {

                    CustomKeyboardActivity CustomKeyboardActivity = customKeyboardActivity.activityContext;
                    if (CustomKeyboardActivity != null) {
                        customKeyboardActivity.startActivity(new Intent(CustomKeyboardActivity, KeyBoardSetupActivity.class));
                        return;
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                } else {
                    CustomKeyboardActivity CustomKeyboardActivity2 = customKeyboardActivity.activityContext;
                    if (CustomKeyboardActivity2 != null) {
                        // The builder is created on the context field, while every string is
                        // loaded through ThemeUtils.getStringRes with the activity itself.
                        MaterialAlertDialogBuilder AlertBuilder = new MaterialAlertDialogBuilder(CustomKeyboardActivity2);
                        String StringRes = ThemeUtils.getStringRes(customKeyboardActivity, 2131820898);
                        AlertBuilder.setTitle(StringRes);
                        AlertBuilder.setMessage(ThemeUtils.getStringRes(customKeyboardActivity, 2131820900));
                        // Text and buttons are set before show() is called on the builder, so they
                        // are all in place by the time that call runs.
                        AlertBuilder.setPositiveButton(ThemeUtils.getStringRes(customKeyboardActivity, 2131821021), new CustomKeyboardSyncDialogListener(customKeyboardActivity));
                        AlertBuilder.setNegativeButton(ThemeUtils.getStringRes(customKeyboardActivity, 2131820836), new EmptyDialogClickListener());
                        AlertBuilder.show();
                        return;
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                }
            }
            default: {
                int defaultValue = CustomKeyboardActivity.defaultValue;
                CustomKeyboardActivity customKeyboardActivity = activity;
                X5.i.f("this$0", customKeyboardActivity);
                CustomKeyboardActivity CustomKeyboardActivity3 = customKeyboardActivity.activityContext;
                if (CustomKeyboardActivity3 != null) {
                    // The connection is checked before the bottom sheet is touched, so an offline
                    // tap only shows the toast and leaves the sheet as it is.
                    if (!ThemeUtils.hasInternetConnection(CustomKeyboardActivity3)) {
                        // The 0 passed as duration is Toast.LENGTH_SHORT.
                        Toast.makeText(CustomKeyboardActivity3, customKeyboardActivity.getString(2131820839), 0).show();
                        return;
                    } else {
                        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = customKeyboardActivity.bottomSheetBehavior;
                        if (bottomSheetBehavior != null) {
                            bottomSheetBehavior.setState(3);
                            // The sheet changes on every online tap, but the category request goes
                            // out only while categories is empty; a null call from
                            // fetchBackgroundCategories queues nothing.
                            if (customKeyboardActivity.categories.isEmpty()) {
                                ApiInterface.Companion.getClass();
                                Call<BackgroundCategoryModel> call = ApiInterface.Companion.createService().fetchBackgroundCategories("showAllBackgroundCategory");
                                if (call != null) {
                                    call.enqueue(new BackgroundCategoriesCallback(customKeyboardActivity));
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            X5.i.k("bottomSheetBehavior");
                            throw null;
                        }
                    }
                } else {
                    X5.i.k("context");
                    throw null;
                }
            }
        }
    }
}

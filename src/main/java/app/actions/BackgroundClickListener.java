/*
 * Handles clicks for CustomKeyboardActivity, with two actions chosen by mode. Mode 0 reads the
 * input method status: unless both of its flags are true, it opens KeyBoardSetupActivity;
 * otherwise it builds a dialog whose positive button goes to CustomKeyboardSyncDialogListener and
 * whose negative button goes to EmptyDialogClickListener. Any other mode needs a network
 * connection. Offline, it shows a short toast; online, it calls I(3) on the bottom sheet and, only
 * while categories is empty, requests the background categories with an ActivityHolder callback.
 */
package app.actions;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.common.ActivityHolder;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.api.ApiInterface;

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
                K5.k_2 InputMethodStatus = KeyboardContextUtils.checkInputMethodStatus(customKeyboardActivity);
                // Both u and v must be true to reach the dialog; if either is false, the setup
                // screen opens instead.
                if (!InputMethodStatus.u || !InputMethodStatus.v) {

                    CustomKeyboardActivity CustomKeyboardActivity = customKeyboardActivity.context;
                    if (CustomKeyboardActivity != null) {
                        customKeyboardActivity.startActivity(new Intent(CustomKeyboardActivity, KeyBoardSetupActivity.class));
                        return;
                    } else {
                        X5.i.k("context");
                        throw null;
                    }
                } else {
                    CustomKeyboardActivity CustomKeyboardActivity2 = customKeyboardActivity.context;
                    if (CustomKeyboardActivity2 != null) {
                        // The builder is created on the context field, while every string is
                        // loaded through ThemeUtils.getStringRes with the activity itself.
                        F3.b_2 AlertBuilder = new F3.b_2(CustomKeyboardActivity2);
                        String StringRes = ThemeUtils.getStringRes(customKeyboardActivity, 2131820898);
                        AlertController.b_2 params = AlertBuilder.a;
                        params.d = StringRes;
                        params.f = ThemeUtils.getStringRes(customKeyboardActivity, 2131820900);
                        // Text and buttons are set before g() is called on the builder, so they
                        // are all in place by the time that call runs.
                        AlertBuilder.i(ThemeUtils.getStringRes(customKeyboardActivity, 2131821021), new CustomKeyboardSyncDialogListener(customKeyboardActivity));
                        AlertBuilder.h(ThemeUtils.getStringRes(customKeyboardActivity, 2131820836), new EmptyDialogClickListener());
                        AlertBuilder.g();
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
                CustomKeyboardActivity CustomKeyboardActivity3 = customKeyboardActivity.context;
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
                            bottomSheetBehavior.I(3);
                            // The sheet changes on every online tap, but the category request goes
                            // out only while categories is empty; a null call from
                            // fetchBackgroundCategories queues nothing.
                            if (customKeyboardActivity.categories.isEmpty()) {
                                ApiInterface.Companion.getClass();
                                W6.b_2 call = ApiInterface.Companion.createService().fetchBackgroundCategories("showAllBackgroundCategory");
                                if (call != null) {
                                    call.t(new ActivityHolder(9, customKeyboardActivity));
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

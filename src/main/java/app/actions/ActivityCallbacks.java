/*
 * Receives three unrelated callbacks for whichever BaseActivity it wraps, and each one casts that
 * activity to the screen it serves. onResult and onActivityResult assume a CustomKeyboardActivity,
 * while onQueryPurchasesResponse assumes a SubscriptionActivity, so an instance wired to the wrong
 * screen fails with a ClassCastException the first time that callback runs. onResult logs a failed
 * fullscreen display and then leaves the screen. onActivityResult stores a cropped image as a
 * photo background on the preview keyboard's theme model, redraws the preview and clears the
 * selection in every background list. onQueryPurchasesResponse records that purchases were checked
 * and posts a follow-up task to the UI thread.
 */
package app.actions;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.ads.nativecache.AdCacheManager;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import analytics.AnalyticsLogger;
import app.binding.ActivityBinding;
import app.callbacks.ActionRunnable;
import app.callbacks.PurchaseCheckTask;
import app.callbacks.RestoreTask;
import keyboard.adapters.BackgroundAdapter;
import keyboard.adapters.ColorBgAdapter;
import keyboard.adapters.GradientBgAdapter;
import keyboard.adapters.HomeBackgroundAdapter;
import multimedia.custom.keyboard.activity.BaseActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/**
 * Keeps no state besides the activity, so one instance can be registered for any of the three
 * interfaces, but only the methods matching the wrapped activity's type can run.
 */
public final class ActivityCallbacks implements AdCacheManager.ShowResultListener, ActivityResultCallback<ActivityResult>,
        PurchasesResponseListener {

    /**
     * Typed as the base class so one class can serve several screens; every callback downcasts it
     * before use.
     */
    public final BaseActivity activity;

    public ActivityCallbacks(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * A false flag is only logged; goBack runs in both cases, so the user leaves the screen
     * whether or not the fullscreen display happened.
     */
    @Override
    public final void onResult(boolean shown) {
        int defaultValue = CustomKeyboardActivity.defaultValue;
        CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) activity;
        X5.i.f("this$0", customKeyboardActivity);
        if (!shown) {
            AnalyticsLogger.logEvent(customKeyboardActivity, "Custom Keyboard", "Show Failed", "Fullscreen");
        }
        customKeyboardActivity.goBack();
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult = (ActivityResult) obj;

        int defaultValue = CustomKeyboardActivity.defaultValue;
        CustomKeyboardActivity customKeyboardActivity = (CustomKeyboardActivity) activity;
        X5.i.f("this$0", customKeyboardActivity);
        X5.i.f("it", activityResult);
        // -1 is the value of Activity.RESULT_OK; any other value, a null intent or a missing
        // cropPath extra returns without touching the preview.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                String stringExtra = intent.getStringExtra("cropPath");
                if (stringExtra != null) {
                    // The crop path is cut at the last "/": the text after it becomes the
                    // background name and the text before it the background path, so both setters
                    // below get different pieces of one string.
                    String substring = stringExtra.substring(stringExtra.lastIndexOf("/") + 1);
                    X5.i.e("substring(...)", substring);
                    String substring2 = stringExtra.substring(0, stringExtra.lastIndexOf("/"));
                    X5.i.e("substring(...)", substring2);
                    ActivityBinding activityKeyboardBinding = customKeyboardActivity.binding;
                    if (activityKeyboardBinding == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    // Type, path and name are each written after re-reading the binding and the
                    // model, and each write is skipped when the model is null; all three must be
                    // in place before the preview is redrawn below.
                    ThemeJsonDataModel themeJsonDataModel = activityKeyboardBinding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
                    if (themeJsonDataModel != null) {
                        themeJsonDataModel.setBackgroundType(BgType.PHOTO_GIF);
                    }
                    ActivityBinding activityKeyboardBinding2 = customKeyboardActivity.binding;
                    if (activityKeyboardBinding2 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    ThemeJsonDataModel themeJsonDataModel2 = activityKeyboardBinding2.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
                    if (themeJsonDataModel2 != null) {
                        themeJsonDataModel2.setBackgroundPath(substring2);
                    }
                    ActivityBinding activityKeyboardBinding3 = customKeyboardActivity.binding;
                    if (activityKeyboardBinding3 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    ThemeJsonDataModel themeJsonDataModel3 = activityKeyboardBinding3.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
                    if (themeJsonDataModel3 != null) {
                        themeJsonDataModel3.setBackgroundName(substring);
                    }
                    ActivityBinding activityKeyboardBinding4 = customKeyboardActivity.binding;
                    if (activityKeyboardBinding4 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView = activityKeyboardBinding4.keyboardPreview.iconOne;
                    if (activityKeyboardBinding4 == null) {
                        X5.i.k("binding");
                        throw null;
                    }
                    // The icon is redrawn from the model just updated, so this must follow the
                    // three setters or the preview would show the old background.
                    ThemeJsonDataModel PreviewKeyboard_model = activityKeyboardBinding4.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
                    X5.i.c(PreviewKeyboard_model);
                    ThemeUtils.loadThemePreview(appCompatImageView, PreviewKeyboard_model);
                    // The keyboard panel is shown only after the model and icon are updated, so it
                    // opens on the new background.
                    customKeyboardActivity.showKeyboardPanel();
                    // Each adapter gets -1, so no colour, gradient, background or home-background
                    // item stays marked once a cropped photo is the background; a null adapter
                    // field stops the chain with a throw before the later adapters are reset.
                    ColorBgAdapter colorBgAdapter = customKeyboardActivity.colorBgAdapter;
                    if (colorBgAdapter == null) {
                        X5.i.k("colorBgAdapter");
                        throw null;
                    } else {
                        colorBgAdapter.clearSelection(-1);
                        GradientBgAdapter gradientBgAdapter = customKeyboardActivity.gradientBgAdapter;
                        if (gradientBgAdapter == null) {
                            X5.i.k("gradientBgAdapter");
                            throw null;
                        } else {
                            gradientBgAdapter.clearSelection(-1);
                            BackgroundAdapter backgroundAdapter = customKeyboardActivity.backgroundAdapter;
                            if (backgroundAdapter == null) {
                                X5.i.k("backgroundAdapter");
                                throw null;
                            } else {
                                backgroundAdapter.setSelectedPosition(-1);
                                HomeBackgroundAdapter homeBackgroundAdapter = customKeyboardActivity.homeBackgroundAdapter;
                                if (homeBackgroundAdapter == null) {
                                    X5.i.k("homeBackgroundAdapter");
                                    throw null;
                                } else {

                                    homeBackgroundAdapter.setSelectedPosition(-1);
                                    return;

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Response code 0 is BillingResponseCode.OK. All three branches first set the purchase-checked
     * flag, so the check counts as done even after a billing error; they differ only in the task
     * posted: RestoreTask with 1 when purchases exist, ActionRunnable with 0 when the list is
     * empty, PurchaseCheckTask with 1 for any other code.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult2, List list2) {
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) activity;
        X5.i.f("this$0", subscriptionActivity);
        X5.i.f("billingResult2", billingResult2);
        X5.i.f("list2", list2);
        if (billingResult2.getResponseCode() == 0) {
            if (!list2.isEmpty()) {
                KeyboardContextUtils.createDeviceSettingsStore(subscriptionActivity).setPurchaseChecked(true);
                // Posting through runOnUiThread keeps the follow-up view work on the main thread,
                // whatever thread delivers this response.
                subscriptionActivity.runOnUiThread(new RestoreTask(subscriptionActivity, 1));
            } else {
                KeyboardContextUtils.createDeviceSettingsStore(subscriptionActivity).setPurchaseChecked(true);
                subscriptionActivity.runOnUiThread(new ActionRunnable(0, subscriptionActivity));
            }
        } else {
            KeyboardContextUtils.createDeviceSettingsStore(subscriptionActivity).setPurchaseChecked(true);
            subscriptionActivity.runOnUiThread(new PurchaseCheckTask(subscriptionActivity, 1));
        }
    }
}

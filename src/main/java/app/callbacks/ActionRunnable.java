package app.callbacks;

import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.HashMap;

import app.actions.ThemeFileTask;
import app.ads.nativecache.KeyboardContextUtils;
import app.dialog.DownloadDialog;
import app.keyboard.layout.AppPreferences;
import retrofit2.Call;
import support.AppUpdateFactory;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import multimedia.custom.keyboard.view.MyKeyboardView;

/// Runnable that dispatches on {@code kind} to one of several deferred actions on {@code target}.
public final class ActionRunnable implements Runnable {
    /**
     * Kinds: 0 SubscriptionActivity, 1 Kotlin lambda, 2 MyKeyboardView, anything else the theme
     * DownloadDialog. Kinds 3 to 5 were push-messaging, activity and work-scheduling library
     * internals that no app code uses; they have no case here.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionRunnable(Function0 action){
        kind = 1;
        // The cast accepts only Kotlin Lambda subclasses; any other Function0 throws
        // ClassCastException here.
        target = (Lambda) action;
    }

    @Override public void run(){
        switch (kind) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                int i = SubscriptionActivity.DEFAULT_VALUE;
                subscriptionActivity.updateSubscriptionVisibility();
                SubscriptionActivity.showSnackbar(subscriptionActivity.binding.rootLayout, "Oops, No purchase found.");
                return;
            case 1:
                ((Function0)(Lambda)target).invoke();
                break;
            case 2:
                HashMap<Integer, String> keyLabels = MyKeyboardView.keyLabels;
                MyKeyboardView myKeyboardView = (MyKeyboardView) target;
                try {
                    // 1 is HapticFeedbackConstants.VIRTUAL_KEY and 2 is
                    // FLAG_IGNORE_GLOBAL_SETTING; a failure is only printed.
                    myKeyboardView.performHapticFeedback(1, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                DownloadDialog dialog = (DownloadDialog) target;
                File file = dialog.file;
                if (file != null){
                    Object listener = dialog.listener;
                    if (listener != null) {
                        ViewKeyboardThemeActivity activity = (ViewKeyboardThemeActivity) listener;
                        AppPreferences preferences = KeyboardContextUtils.createDeviceStore(activity);
                        AlldataItem alldataItem = activity.selectedItem;
                        String words;
                        if (alldataItem != null){
                            words = alldataItem.getTemplateTag();
                        } else {
                            words = null;
                        }
                        String fallback = "";
                        // A missing item or missing words are stored as an empty string.
                        String recommendedWords = words == null ? "" : words;
                        preferences.prefs.edit().putString("THEME_RECOMMENDED_WORDS", recommendedWords).apply();
                        ApiInterface api = ApiInterface.Companion.createService();
                        AlldataItem item = activity.selectedItem;
                        String itemId;
                        if (item != null) {
                            itemId = item.getTemplateId();
                        } else {
                            itemId = null;
                        }
                        // A missing id is reported as an empty string.
                        Call call = api.updateDownload(itemId != null ? itemId : fallback);
                        if (call != null) call.enqueue(new AppUpdateFactory(9));
                        activity.updateButtonVisibility();
                        activity.themeFolder = file;
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> ThemeFileTask.applyKeyboardTheme(activity, file, continuation));
                        Intent intent = new Intent();
                        intent.setAction("updateMyDownloadData");
                        // setPackage limits delivery of the broadcast to receivers in that
                        // package.
                        intent.setPackage("multimedia.custom.keyboard");
                        activity.sendBroadcast(intent);
                    }
                }
                // The dialog is dismissed in every case, even without a file or listener.
                dialog.dismiss();
                return;
        }
    }
}

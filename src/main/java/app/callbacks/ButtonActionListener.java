package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Timer;

import app.ads.nativecache.ThemeUtils;
import app.notification.NotificationParams;
import keyboard.adapters.LocalizedMessage;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.BackgroundCategoryModel;
import retrofit2.Call;

/**
 * Shared click listener: kind selects the action and the type target is cast to. Any kind without
 * its own case is the downloaded row of the text-style list.
 */
public final class ButtonActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 3:
                {
                    // Step one of setup: the system list of input methods, watched every 500 ms
                    // until this keyboard is enabled there.
                    KeyBoardSetupActivity activity = (KeyBoardSetupActivity) target;
                    activity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                    new Timer().schedule(activity.getCheckTask(), 500L, 500L);
                    return;
                }
            case 4:
                {
                    // Opens the background sheet; the categories are fetched once, while the list
                    // is still empty. Offline, only a toast is shown.
                    KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) target;
                    if (!ThemeUtils.hasInternetConnection(activity)) {
                        Toast.makeText(activity, activity.getString(2131820839), 0).show();
                        return;
                    }
                    activity.binding.bottomSheet.viewOverlay.setVisibility(0);
                    activity.bottomSheetBehavior.setState(3);
                    if (activity.categories.isEmpty()) {
                        Call<BackgroundCategoryModel> call = ApiInterface.Companion.createService().fetchBackgroundCategories("showAllBackgroundCategory");
                        call.enqueue(new NotificationParams(6, activity));
                    }
                    return;
                }
            case 5:
                {
                    SettingsActivity activity = (SettingsActivity) target;
                    activity.startActivity(new Intent(activity, SoundAndVibrationSettingsActivity.class));
                    return;
                }
            case 6:
                {
                    // Retry: online the sticker packs are requested again, offline the saved packs
                    // and the no-internet view are shown.
                    StickerCategoryActivity activity = (StickerCategoryActivity) target;
                    if (ThemeUtils.hasInternetConnection(activity)) {
                        activity.loadStickerList();
                    } else {
                        activity.loadStickerCategories();
                    }
                    return;
                }
            default:
                {
                    LocalizedMessage adapter = (LocalizedMessage) target;
                    Toast.makeText(adapter.activity, adapter.activity.getString(R.string.text_style_already_downloaded), 0).show();
                    return;
                }
        }
    }
}

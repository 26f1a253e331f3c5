/*
 * Handles clicks for CustomKeyboardActivity, with the action chosen by mode. Mode 0 expands the
 * keyboard preview, the reverse of KeyboardClickListener's mode 0: it hides the open icon and
 * shows the close icon and the keyboard holder. Any other mode switches to tab 4 and shows touch
 * sounds. When touchSoundItems is still empty it hides the list, shows the loading view and
 * requests the sounds, and TouchSoundListCallback handles the reply; otherwise it sets five
 * columns and attaches the existing TouchSoundAdapter. A null binding or adapter field ends the
 * click with a throw.
 */
package app.actions;

import android.view.View;

import app.binding.ActivityBinding;
import keyboard.adapters.TouchSoundAdapter;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.TouchSoundListCallback;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.TouchSoundDataModel;
import retrofit2.Call;

public final class TouchSoundClickListener implements View.OnClickListener {

    /**
     * 0 picks the expand action; every other value picks the touch-sound tab.
     */
    public final int mode;
    public final CustomKeyboardActivity activity;

    public TouchSoundClickListener(CustomKeyboardActivity customKeyboardActivity, int mode) {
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
                ActivityBinding activityKeyboardBinding = customKeyboardActivity.binding;
                if (activityKeyboardBinding == null) {
                    X5.i.k("binding");
                    throw null;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE; the two icons are always set opposite
                    // to each other, so only one is on screen at a time.
                    activityKeyboardBinding.ivOpenKeyboard.setVisibility(8);
                    ActivityBinding activityKeyboardBinding2 = customKeyboardActivity.binding;
                    if (activityKeyboardBinding2 == null) {
                        X5.i.k("binding");
                        throw null;
                    } else {
                        activityKeyboardBinding2.ivCloseKeyboard.setVisibility(0);
                        ActivityBinding activityKeyboardBinding3 = customKeyboardActivity.binding;
                        if (activityKeyboardBinding3 == null) {
                            X5.i.k("binding");
                            throw null;
                        } else {
                            activityKeyboardBinding3.keyboardPreview.keyboardHolder.setVisibility(0);
                            return;
                        }
                    }
                }
            }
            default: {
                int defaultValue = CustomKeyboardActivity.defaultValue;
                CustomKeyboardActivity customKeyboardActivity = activity;
                X5.i.f("this$0", customKeyboardActivity);
                // Tab 4 is selected before loading starts, so the tab switches even while the
                // sound request is still pending.
                customKeyboardActivity.selectTab(4);
                ActivityBinding activityKeyboardBinding = customKeyboardActivity.binding;
                if (activityKeyboardBinding == null) {
                    X5.i.k("binding");
                    throw null;
                } else {
                    activityKeyboardBinding.keyboardToolbar.setExpanded(true, true);
                    // An empty touchSoundItems list sends the request; once it holds items, later
                    // clicks reuse them and skip the network.
                    if (customKeyboardActivity.touchSoundItems.isEmpty()) {
                        ActivityBinding activityKeyboardBinding2 = customKeyboardActivity.binding;
                        if (activityKeyboardBinding2 != null) {
                            activityKeyboardBinding2.recyclerView.setVisibility(8);
                            ActivityBinding activityKeyboardBinding3 = customKeyboardActivity.binding;
                            if (activityKeyboardBinding3 == null) {
                                X5.i.k("binding");
                                throw null;
                            } else {
                                activityKeyboardBinding3.loadingView.setVisibility(0);
                                ApiInterface.Companion.getClass();
                                // TouchSoundListCallback gets the activity so the reply can fill
                                // its list; when fetchSounds returns null, no request is queued.
                                Call<TouchSoundDataModel> call = ApiInterface.Companion.createService().fetchSounds("showAllSounds");
                                if (call != null) {
                                    call.enqueue(new TouchSoundListCallback(customKeyboardActivity));
                                    return;
                                }
                                return;
                            }
                        } else {
                            X5.i.k("binding");
                            throw null;
                        }
                    } else {
                        // Five columns are set before the adapter is attached, so the list is
                        // bound with that column count from the start.
                        customKeyboardActivity.setLayoutColumns(5);
                        ActivityBinding activityKeyboardBinding4 = customKeyboardActivity.binding;
                        if (activityKeyboardBinding4 == null) {
                            X5.i.k("binding");
                            throw null;
                        } else {
                            TouchSoundAdapter touchSoundAdapter = customKeyboardActivity.touchSoundAdapter;
                            if (touchSoundAdapter == null) {
                                X5.i.k("touchSoundAdapter");
                                throw null;
                            } else {
                                activityKeyboardBinding4.recyclerView.setAdapter(touchSoundAdapter);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}

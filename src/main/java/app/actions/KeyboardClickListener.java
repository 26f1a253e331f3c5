/*
 * Handles clicks for CustomKeyboardActivity, with the action chosen by mode. Mode 0 collapses the
 * keyboard preview: it shows the open icon and hides the close icon and the keyboard holder. Any
 * other mode switches to tab 3 and shows fonts. When fontItems is still empty it hides the list,
 * shows the loading view and requests the fonts, and FontListCallback handles the reply; otherwise
 * it sets five columns and attaches the existing FontAdapter. A null binding or adapter field ends
 * the click with a throw.
 */
package app.actions;

import android.view.View;

import app.binding.ActivityBinding;
import keyboard.adapters.FontAdapter;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.FontDataModel;
import retrofit2.Call;

public final class KeyboardClickListener implements View.OnClickListener {

    /**
     * 0 picks the collapse action; every other value picks the font tab.
     */
    public final int mode;
    public final CustomKeyboardActivity activity;

    public KeyboardClickListener(CustomKeyboardActivity customKeyboardActivity, int mode) {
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
                    // 0 is View.VISIBLE and 8 is View.GONE; GONE on the holder also frees its
                    // layout space, instead of leaving a blank area.
                    activityKeyboardBinding.ivOpenKeyboard.setVisibility(0);
                    ActivityBinding activityKeyboardBinding2 = customKeyboardActivity.binding;
                    if (activityKeyboardBinding2 == null) {
                        X5.i.k("binding");
                        throw null;
                    } else {
                        activityKeyboardBinding2.ivCloseKeyboard.setVisibility(8);
                        ActivityBinding activityKeyboardBinding3 = customKeyboardActivity.binding;
                        if (activityKeyboardBinding3 == null) {
                            X5.i.k("binding");
                            throw null;
                        } else {
                            activityKeyboardBinding3.keyboardPreview.keyboardHolder.setVisibility(8);
                            return;
                        }
                    }
                }
            }
            default: {
                int defaultValue = CustomKeyboardActivity.defaultValue;
                CustomKeyboardActivity customKeyboardActivity = activity;
                X5.i.f("this$0", customKeyboardActivity);
                // The tab changes before any loading starts, so it switches even while the font
                // request is still pending.
                customKeyboardActivity.selectTab(3);
                ActivityBinding activityKeyboardBinding = customKeyboardActivity.binding;
                if (activityKeyboardBinding == null) {
                    X5.i.k("binding");
                    throw null;
                } else {
                    activityKeyboardBinding.keyboardToolbar.setExpanded(true, true);
                    // An empty fontItems list sends the request; once it holds items, later clicks
                    // reuse them and skip the network.
                    if (customKeyboardActivity.fontItems.isEmpty()) {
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
                                // FontListCallback gets the activity so the reply can fill its
                                // list; when fetchFonts returns null, no request is queued.
                                Call<FontDataModel> call = ApiInterface.Companion.createService().fetchFonts("showAllFont");
                                if (call != null) {
                                    call.enqueue(new FontListCallback(customKeyboardActivity));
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
                            FontAdapter fontAdapter = customKeyboardActivity.fontAdapter;
                            if (fontAdapter == null) {
                                X5.i.k("fontAdapter");
                                throw null;
                            } else {
                                activityKeyboardBinding4.recyclerView.setAdapter(fontAdapter);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}

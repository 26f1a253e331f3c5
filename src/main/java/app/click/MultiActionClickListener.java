package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ads.nativecache.ThemeUtils;
import app.actions.ColorSelectedListener;
import app.actions.DialogNegativeListener;
import app.actions.DialogPositiveListener;
import app.actions.PickerCancelListener;
import app.base.HomeFragment;
import app.callbacks.ActivityCallback;

import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.PrivacyPolicyActivity;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.TalleTorActivity;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;
import multimedia.custom.keyboard.model.ButtonState;
import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

/**
 * One listener for many buttons. The action value picks the branch, and target must be the type
 * that branch casts to, or the cast throws ClassCastException. Any action outside 0 to 10 goes to
 * the HomeFragment branch.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    
    
    public final Object target;        public final int action;

    
    public MultiActionClickListener(int i, Object obj) {
        this.action = i;this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2=0;
        // Each case ends in its own return, so no case falls through.
        switch (action) {
            case 0:
            	
                PreviewMyKeyboardView previewView=(PreviewMyKeyboardView)target;
                int[] keyStates = PreviewMyKeyboardView.KEY_STATES;

                X5.i.f("this$0",previewView);
                previewView.handleClick();
                return;

            case 1:
                CropActivity cropActivity = (CropActivity) target;
                int i_5 = CropActivity.defaultValue;
                X5.i.f("this$0",cropActivity);
                cropActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:

                CustomKeyboardActivity apvm = (CustomKeyboardActivity) target;
                int i_6 = CustomKeyboardActivity.defaultValue;
                X5.i.f("this$0",apvm);
                Context activity = apvm.activityContext;


                // If k returns, throw null raises NullPointerException, so this branch never goes
                // on with a null context.
                if (activity == null) {
                    X5.i.k("context");
                    throw null;
                }

                // A flower wheel of 12 rings, starting at white, with lightness and alpha bars. The
                // positive button hands the picked colour to ActivityCallback kind 2.
                ColorPickerDialogBuilder.with(activity)
                        .setTitle(apvm.getString(2131820623))
                        .initialColor(-1)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new ColorSelectedListener())
                        .setPositiveButton(apvm.getString(2131820856), new ActivityCallback(2, apvm))
                        .setNegativeButton(apvm.getString(2131820619), new PickerCancelListener())
                        .build()
                        .show();

                return;
            case 3:
                KeyStyleActivity keyStyleActivity = (KeyStyleActivity) this.target;
                X5.i.f("this$0",keyStyleActivity);
                keyStyleActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                X5.i.f("this$0",languageActivity);
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
           case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                int i_11 = MainActivity.DEFAULT_FLAG;
                X5.i.f("this$0",mainActivity);

                // Offline taps show a toast and never start the editor. A null appContext still
                // throws on either path.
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
                Intent intent_2 = new Intent(mainContext_2, CustomKeyboardActivity.class);

                // This path always passes false.
                intent_2.putExtra("fromKeyboard", false);
                mainActivity.startActivity(intent_2);
                return;
            case 6:
                SearchActivity searchActivity = (SearchActivity) this.target;
                X5.i.f("this$0",searchActivity);
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                X5.i.f("this$0",settingsActivity);
                Context settingsContext = settingsActivity.context;
                if (settingsContext == null) {
                    X5.i.k("context");
                    throw null;
                }
                settingsActivity.startActivity(new Intent(settingsContext, PrivacyPolicyActivity.class));
                return;
            case 8:
                TalleTorActivity talleTorActivity = (TalleTorActivity) this.target;
                int i_4 = TalleTorActivity.DEFAULT_INDEX;
                X5.i.f("this$0",talleTorActivity);
                talleTorActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                ViewAllThemesActivity viewAllThemesActivity = (ViewAllThemesActivity) this.target;
                X5.i.f("this$0",viewAllThemesActivity);
                viewAllThemesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                ViewMyCreationKeyboardActivity viewMyCreationKeyboardActivity = (ViewMyCreationKeyboardActivity) this.target;
                X5.i.f("this$0",viewMyCreationKeyboardActivity);
                // An APPLIED keyboard only gets a toast. Any other state opens the two-button
                // dialog.
                if (viewMyCreationKeyboardActivity.buttonState == ButtonState.APPLIED) {
                    ViewMyCreationKeyboardActivity viewMyCreationKeyboardActivity2 = viewMyCreationKeyboardActivity.context;
                    if (viewMyCreationKeyboardActivity2 == null) {
                        X5.i.k("context");
                        throw null;
                    }
                    Toast.makeText(viewMyCreationKeyboardActivity2, viewMyCreationKeyboardActivity.getString(2131820618), Toast.LENGTH_SHORT).show();
                    return;
                }

                ViewMyCreationKeyboardActivity viewMyCreationKeyboardActivity3 = viewMyCreationKeyboardActivity.context;
                if (viewMyCreationKeyboardActivity3 == null) {
                    X5.i.k("context");
                    throw null;
                }
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(viewMyCreationKeyboardActivity3);
                builder.setTitle(viewMyCreationKeyboardActivity.getString(2131820654));
                builder.setMessage(viewMyCreationKeyboardActivity.getString(2131820655));
                builder.setPositiveButton(viewMyCreationKeyboardActivity.getString(2131821021), new DialogNegativeListener(viewMyCreationKeyboardActivity, 3));
                builder.setNegativeButton(viewMyCreationKeyboardActivity.getString(2131820836), new DialogPositiveListener(viewMyCreationKeyboardActivity, 1));
                builder.show();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                X5.i.f("this$0",homeFragment);

                Context homeContext = homeFragment.context;
                // Unlike the other branches, a null context here does nothing instead of throwing.
                if (homeContext != null) {

                    // Offline taps show a toast and start nothing.
                    if (!ThemeUtils.hasInternetConnection(homeContext)) {
                        Toast.makeText(homeContext, homeFragment.getString(2131820839), Toast.LENGTH_SHORT).show();
                        return;
                    }
                        Intent intent = new Intent(homeContext, TrendingViewAllActivity.class).putExtra("tagName","showTrendingKeyboards");
                        homeFragment.startActivity(intent);
                }
                return;
        }
    }
}

/*
 * Second click handler, keyed by an action code from 0 to 10 plus a default, each case casting
 * target to the screen it serves. Most cases either press back through the activity's
 * OnBackPressedDispatcher or start another activity, and the network-dependent ones show a toast
 * instead of navigating when offline. Case 2 builds a whole colour-picking dialog in code: a
 * picker view, a lightness slider and an alpha slider stacked in a vertical layout, all seeded
 * from one colour array. Case 10 either reports that the creation is already applied or asks for
 * confirmation in a dialog.
 */
package app.click;

import a2.b_2$a;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.ads.nativecache.ThemeUtils;
import app.actions.EmptyCallbackListener;
import app.actions.DialogNegativeListener;
import app.actions.DialogPositiveListener;
import app.actions.EmptyDialogClickListener;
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

public final class MultiActionClickListener implements View.OnClickListener {
    
    
    /**
     * action picks the case; any code above 10 or below 0 goes to the HomeFragment branch, so the
     * target must then be a HomeFragment.
     */
    public final Object target;        public final int action;

    
    /**
     * Takes the code first and the target second, the reverse of KeyboardActionClickListener's
     * constructor.
     */
    public MultiActionClickListener(int i, Object obj) {
        this.action = i;this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2=0;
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
                // Going back through the dispatcher lets any registered back callbacks run first
                // instead of finishing the activity directly; cases 3, 4, 6, 8 and 9 do the same
                // for their screens.
                cropActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:

                CustomKeyboardActivity apvm = (CustomKeyboardActivity) target;
                int i_6 = CustomKeyboardActivity.defaultValue;
                X5.i.f("this$0",apvm);
                Context activity = apvm.activityContext;


                // Throws when the activity's context is missing, before any dialog work starts.
                if (activity == null) {
                    X5.i.k("context");
                    throw null;
                }

                // pickerViews gathers the picker and both sliders in one object, so they can be
                // passed together to the positive button's listener.
                b2.b_2 pickerViews = new b2.b_2();

                // COLORS below refers to this same array, not a copy, so writing COLORS[0] changes
                // it and it later becomes the picker's colour list.
                final Integer[] NO_COLORS = new Integer[]{null, null, null, null, null};


                // Adding 0.5 before the int cast rounds the pixel dimension to the nearest whole
                // pixel; for example 16.6 becomes 17 instead of 16.
                final int PADDING = (int) (activity.getResources().getDimension(2131100517) + 0.5f);
                final int CONTENT_PADDING = (int) (activity.getResources().getDimension(2131100510) + 0.5f);

                androidx.appcompat.app.AlertDialog.Builder dialogBuilder=new androidx.appcompat.app.AlertDialog.Builder(activity,0);

                final LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                // 1 is Gravity.CENTER_HORIZONTAL; the sides get PADDING, the top CONTENT_PADDING
                // and the bottom none.
                layout.setGravity(1);
                layout.setPadding(PADDING,  CONTENT_PADDING, PADDING, 0);
                // Height 0 with weight 1 lets the picker take all vertical space left after the
                // fixed-height slider bars.
                final LinearLayout.LayoutParams vertLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                vertLayoutParams.weight = 1;

                // The picker's fields are given values one by one here, before the styled
                // attributes are read, so each holds something even if the attributes supply
                // nothing.
                a2.b_2 pickerColorView = new a2.b_2(activity);
                pickerColorView.z = 8;
                pickerColorView.A = 1; 
                pickerColorView.B = 1.0f;
                pickerColorView.C = new Integer[]{null, null, null, null, null};
                pickerColorView.D = 0;

                Paint transparentPaint = b2.d_2.b().a;
                transparentPaint.setColor(0);
                pickerColorView.G = transparentPaint;
                Paint secondTransparentPaint = b2.d_2.b().a;
                secondTransparentPaint.setColor(0);
                pickerColorView.H = secondTransparentPaint;

                pickerColorView.I = b2.d_2.b().a;

                pickerColorView.K = new ArrayList();
                pickerColorView.L = new ArrayList();

                pickerColorView.P = new b_2$a(pickerColorView);

                // With a null AttributeSet only theme and default values apply, so the fallbacks
                // 10, -1 and 0 are used unless the theme sets those attributes.
                TypedArray extras = activity.obtainStyledAttributes(null,  a2.e_2.b);
                pickerColorView.z = extras.getInt(3, 10); 
                pickerColorView.E = extras.getInt(4,  -1);

                pickerColorView.F = extras.getInt(10, -1);

                int c = extras.getInt(12, 0);
                c2.a_2 strategy;
                    // Attribute value 1 picks the CIRCLE renderer; 0 and every other value pick
                    // FLOWER.
                    strategy = b2.c_2.a(c == 0 ? a2.b_2.b_3.FLOWER : (c == 1 ? a2.b_2.b_3.CIRCLE : a2.b_2.b_3.FLOWER));


                pickerColorView.R = extras.getResourceId(1, 0);
                pickerColorView.S = extras.getResourceId(6, 0);
                pickerColorView.setRenderer(strategy);
                pickerColorView.setDensity(pickerColorView.z);
                pickerColorView.c(pickerColorView.E, true);



                // A TypedArray must be recycled once its values are read; nothing reads extras
                // after this point.
                extras.recycle();

                pickerViews.a = pickerColorView;
                layout.addView(pickerColorView, vertLayoutParams);
                dialogBuilder.setView(layout);
                dialogBuilder.setTitle(apvm.getString(2131820623));


                final Integer[] COLORS = NO_COLORS;

                // -1 is opaque white as an ARGB int, so white is the only colour offered and the
                // one the picker starts on.
                COLORS[0]=-1;

                // Replaces the renderer and density taken from the attributes, so the dialog
                // always shows FLOWER at density 12 whatever the theme says.
                pickerColorView.setRenderer(b2.c_2.a(a2.b_2.b_3.FLOWER));
                pickerColorView.setDensity(12);
                pickerColorView.L.add(new EmptyCallbackListener());

                // The sliders are attached to pickerViews further down but before the dialog is
                // shown, so they are in place by the time this button can be pressed; mode 2 of
                // ActivityCallback is bound to this activity.
                dialogBuilder.setPositiveButton(apvm.getString(2131820856),new b2.a_2(pickerViews,new ActivityCallback(2, apvm)));

                // The negative button gets an empty listener, so it only closes the dialog.
                dialogBuilder.setNegativeButton(apvm.getString(2131820619), new EmptyDialogClickListener());


                // the selected position is half the count of leading non-null colors
                int position = 0;
                // Worked example: with COLORS = {-1, null, null, null, null} the loop counts one
                // entry and stops at index 1, so i2 = 1/2 = 0 and the picker starts on -1. Had
                // COLORS[0] been null, i2 would stay 0 and the ternary below would fall back to
                // -1.
                while (position < COLORS.length) {
                    if (COLORS[position] == null) {
                        break;
                    }
                    position++;
                    i2 = position / 2;
                }


                pickerColorView.D = i2;
                pickerColorView.C = COLORS;
                pickerColorView.c(pickerColorView.C[pickerColorView.D] == null ? -1 : pickerColorView.C[pickerColorView.D],true);
                pickerColorView.setShowBorder(true);


                final int heightBarPx = (int) (dialogBuilder.getContext().getResources().getDimension(2131100516) + 0.5f);
                final LinearLayout.LayoutParams lsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightBarPx);

                // Lightness Slider Bar
                d2.c_2 lightnessSlider = new d2.c_2(dialogBuilder.getContext());
                // The third paint is white with the CLEAR mode, so anything drawn with it erases
                // pixels to transparent rather than painting white.
                lightnessSlider.F = b2.d_2.b().a;
                lightnessSlider.G = b2.d_2.b().a;

                b2.d_2.a_2 paintClearColor = b2.d_2.b();
                paintClearColor.a.setColor(Color.WHITE);
                paintClearColor.a.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));



                lightnessSlider.H = paintClearColor.a;
                pickerViews.b = lightnessSlider;

                // Views stack in the order they are added: picker, then lightness bar, then alpha
                // bar, each bar at the fixed height measured just above.
                pickerViews.b.setLayoutParams(lsParams);
                layout.addView(pickerViews.b);
                pickerColorView.setLightnessSlider(pickerViews.b);

                int i = 0;
                int position_2 = 0;


                // Same leading-colour count as for the picker, so i ends at 0 again and the
                // lightness bar starts at COLORS[0], white.
                while (position_2 < COLORS.length) {
                    if (COLORS[position_2] == null) {
                        break;
                    }
                    position_2++;
                    i=position_2/2;
                }

                pickerViews.b.setColor(COLORS[i]);
                pickerViews.b.setShowBorder(true);

                final int alphaHeightBarPx = (int) (dialogBuilder.getContext().getResources().getDimension(2131100516) + 0.5f);
                final LinearLayout.LayoutParams asParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, alphaHeightBarPx);

                // Alpha Slider Bar
                d2.b_2 alphaSlider = new d2.b_2(dialogBuilder.getContext());
                alphaSlider.F = b2.d_2.b().a;
                alphaSlider.G = b2.d_2.b().a;
                alphaSlider.H = b2.d_2.b().a;

                // A fresh clear paint is taken for the alpha bar rather than reusing the lightness
                // bar's one.
                paintClearColor = b2.d_2.b();
                paintClearColor.a.setColor(Color.WHITE);
                paintClearColor.a.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                alphaSlider.I = paintClearColor.a;
                alphaSlider.J = b2.d_2.b().a;


                pickerViews.c = alphaSlider ;
                pickerViews.c.setLayoutParams(asParams);
                layout.addView(pickerViews.c);
                pickerColorView.setAlphaSlider(pickerViews.c);

                // i is reset to 0 so the alpha bar's count does not build on the previous result;
                // it again gives index 0.
                i = 0;
                int position_3 = 0;
                while (position_3 < COLORS.length) {
                    if (COLORS[position_3] == null) {
                        break;
                    }

                    position_3++;



                    i=position_3/2;
                }

                pickerViews.c.setColor(COLORS[i]);
                pickerViews.c.setShowBorder(true);


                // create() builds the dialog from everything set on the builder so far, so all
                // views and buttons must be in place before this call.
                dialogBuilder.create().show();

                return;
            case 3:
                KeyStyleActivity keyStyleActivity = (KeyStyleActivity) this.target;
                int i_0 = KeyStyleActivity.INIT_FLAG;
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

                // Offline, a toast is shown and the screen stays put; online,
                // CustomKeyboardActivity starts with fromKeyboard set to false.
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

                intent_2.putExtra("fromKeyboard", false);
                mainActivity.startActivity(intent_2);
                return;
            case 6:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int i_13 = SearchActivity.DEFAULT_MODE;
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
                // Throws when settings has no context; otherwise it opens the privacy policy
                // screen.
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
                int i_16 = ViewMyCreationKeyboardActivity.DEFAULT_INT;
                X5.i.f("this$0",viewMyCreationKeyboardActivity);
                // An already applied creation only gets a toast; otherwise a dialog opens, and its
                // positive button runs DialogNegativeListener in mode 3 on this activity.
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
                // "No" only closes the dialog, which every dialog button does by itself.
                builder.setNegativeButton(viewMyCreationKeyboardActivity.getString(2131820836), null);
                builder.show();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                X5.i.f("this$0",homeFragment);

                Context homeContext = homeFragment.context;
                // If the fragment has no context nothing happens at all, not even the offline
                // toast; unlike the activity cases, a null context does not throw here.
                if (homeContext != null) {

                    if (!ThemeUtils.hasInternetConnection(homeContext)) {
                        Toast.makeText(homeContext, homeFragment.getString(2131820839), Toast.LENGTH_SHORT).show();
                        return;
                    }
                        // Starts the trending list with tagName set to showTrendingKeyboards.
                        Intent intent = new Intent(homeContext, TrendingViewAllActivity.class).putExtra("tagName","showTrendingKeyboards");
                        homeFragment.startActivity(intent);
                }
                return;
        }
    }
}

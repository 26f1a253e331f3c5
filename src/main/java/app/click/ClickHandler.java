/*
 * Shared click listener that runs one of ten actions, chosen by the type passed in, on a target
 * whose class must match that type. The actions cover closing keyboard panels, toggling password
 * visibility, flipping a crop image, and going back from two screens. They also gate the keyboard
 * background screen on keyboard state, open lists or a privacy page with an online check, and
 * switch to the first main tab. A target of the wrong class fails with ClassCastException on
 * click. Every branch returns at once and no state is kept between clicks.
 */
package app.click;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Pair;

import app.actions.ClickDismissListener;
import app.actions.KeyboardBackgroundDialogClickListener;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import app.binding.CropBinding;
import app.binding.MainBinding2;
import app.dialog.LifecycleDialog;

import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.GeneralSettingsActivity;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.PrivacyPolicyActivity;
import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.crop.CropImageView;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Type 0 expects a MyKeyboardView, 1 an X3.t_2, 2 a CropActivity, 3 a GeneralSettingsActivity
     * and 4 a KeyboardBackgroundActivity. Type 5 expects a MainActivity, 6 a MainNewActivity, 7 a
     * StickerListActivity and 8 a LifecycleDialog. Any other type expects a HomeFragment.
     */
    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                MyKeyboardView keyboardView = (MyKeyboardView) obj;
                keyboardView.playKeyFeedback();
                keyboardView.closePanels();
                return;
            }
            case 1: {
                // Toggle password visibility while keeping the cursor position
                X3.t_2 delegate = (X3.t_2) obj;
                TextView textView = delegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation is swapped and restored
                    // after it. getSelectionEnd returns -1 when there is no selection, and that
                    // value is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    // q() is called only when the delegate had a TextView. With a null view the
                    // click does nothing.
                    delegate.q();
                    return;
                }
                return;
            }
            case 2: {
                CropActivity activity = (CropActivity) obj;
                CropBinding binding = activity.binding;
                CropImageView cropImageView = binding.cropImageView;
                // XOR with true flips the flag, so each click alternates between flipped and
                // unflipped. The matrix is rebuilt at the current view size so the change is drawn
                // right away.
                cropImageView.mFlipped ^= true;
                cropImageView.applyImageMatrix(cropImageView.getWidth(), cropImageView.getHeight(), true);
                return;
            }
            case 3: {
                GeneralSettingsActivity activity = (GeneralSettingsActivity) obj;
                // Both back buttons, type 3 here and type 7 below, go through the back dispatcher,
                // so registered back callbacks run just as for the system back action.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4: {
                KeyboardBackgroundActivity activity = (KeyboardBackgroundActivity) obj;
                Pair<Boolean, Boolean> keyboardState = KeyboardContextUtils.checkInputMethodStatus(activity);
                // The dialog is shown only when the keyboard is both enabled and selected. In
                // every other case the user is sent to the setup screen instead.
                if (keyboardState.getFirst() && keyboardState.getSecond()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity.context);
                    String title = ThemeUtils.getStringRes(activity, 2131820898);
                    builder.setTitle(title);
                    builder.setMessage(ThemeUtils.getStringRes(activity, 2131820899));
                    builder.setPositiveButton(ThemeUtils.getStringRes(activity, 2131821021), new KeyboardBackgroundDialogClickListener(activity));
                    builder.setNegativeButton(ThemeUtils.getStringRes(activity, 2131820836), new ClickDismissListener());
                    builder.show();
                } else {
                    activity.startActivity(new Intent(activity.context, KeyBoardSetupActivity.class));
                }
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) obj;
                // When offline, a short toast (length 0) is shown and nothing is started. The
                // tagName extra decides what the opened list screen shows.
                if (!ThemeUtils.hasInternetConnection(activity)) {
                    Toast.makeText(activity.appContext, ThemeUtils.getStringRes(activity, 2131820839), 0).show();
                } else {
                    activity.startActivity(new Intent(activity.appContext, LatestTrendingPopularViewAllActivity.class)
                            .putExtra("tagName", "showTrendingKeyboards"));
                }
                return;
            }
            case 6: {
                MainNewActivity activity = (MainNewActivity) obj;
                MainBinding2 binding = activity.binding;
                // Clicking an already selected first tab does nothing. Otherwise both tab states
                // are set explicitly and the pager moves to page 0.
                if (!binding.firstTab.isSelected()) {
                    activity.binding.firstTab.setSelected(true);
                    activity.binding.secondTab.setSelected(false);
                    activity.binding.viewPager.setCurrentItem(0, false);
                }
                return;
            }
            case 7: {
                StickerListActivity activity = (StickerListActivity) obj;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 8: {
                LifecycleDialog dialog = (LifecycleDialog) obj;
                // Without a listener nothing is launched, but the dialog is still dismissed.
                if (dialog.listener != null) {
                    // The dialog's context wraps the MainNewActivity that built it.
                    Context context = dialog.getContext();
                    MainNewActivity activity = (MainNewActivity) ((ContextWrapper) context).getBaseContext();
                    activity.getPrivacyPolicyLauncher().launch(new Intent(context, PrivacyPolicyActivity.class));
                }
                dialog.dismiss();
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) obj;
                Context context = fragment.context;
                // A fragment with no context yet does nothing. Otherwise it shows the same offline
                // toast or starts the activity through the fragment.
                if (context != null) {
                    if (!ThemeUtils.hasInternetConnection(context)) {
                        Toast.makeText(context, fragment.getString(2131820839), 0).show();
                    } else {
                        fragment.startActivity(new Intent(context, ThemesForYouActivity.class));
                    }
                }
                return;
            }
        }
    }
}

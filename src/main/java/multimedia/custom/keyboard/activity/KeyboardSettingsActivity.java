/*
 * Shows a keyboard height settings screen: two seek bars start at the stored portrait and
 * landscape heights, and a live keyboard preview is drawn below them. onCreate inflates the
 * layout, requires every listed child view, wraps them in a binding and wires click and seek bar
 * listeners. It then calls setupKeyboard to attach a keyboard layout with this activity as action
 * listener, and updateVisibility to show or hide the height view from stored preferences. Every
 * method reads the shared binding field and stops if it is unset, so they all depend on onCreate
 * having assigned it. Of the keyboard callbacks, onKey resizes the preview and the rest do nothing
 * beyond passing strings on.
 */
package multimedia.custom.keyboard.activity;

import app.keyboard.action.OnKeyboardActionListener;

import app.actions.LandscapeSeekBarListener;
import app.actions.PortraitSeekBarListener;
import app.ads.nativecache.KeyboardContextUtils;
import app.binding.KeyboardLayoutBinding;
import app.binding.KeyboardSettingsBinding;
import app.callbacks.ActivityActionListener;
import app.callbacks.ClickRouter;
import app.callbacks.SettingsClickListener;
import app.callbacks.SettingsClickListener2;
import app.keyboard.layout.KeyboardLayout;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.analytics.FirebaseAnalytics;

import multimedia.custom.keyboard.R;

/**
 * Implements the keyboard action listener itself, so events from the preview keyboard come back
 * into onKey and the other callbacks at the end of this class.
 */
public final class KeyboardSettingsActivity extends BaseActivity implements OnKeyboardActionListener {
    public static final int COMPANION_MARKER = 0;

    /**
     * Set to this in onCreate after the content view is shown; null until then.
     */
    public KeyboardSettingsActivity activity;
    /**
     * Assigned only after every required view is found in onCreate; each later read repeats a null
     * check that ends in a throw, so no view call runs on an unset binding, for example if a
     * method runs before onCreate finishes.
     */
    public KeyboardSettingsBinding binding;

    /**
     * Fixed at 1 by the constructor and passed as the mode argument whenever setupKeyboard builds
     * a KeyboardLayout.
     */
    public final int keyboardMode;

    public KeyboardSettingsActivity() {
        this.keyboardMode = 1;
    }

    /**
     * Builds a new KeyboardLayout for the preview, gives it to the keyboard view, and registers
     * this activity as its action listener. Only then does it call bindLayout, so the listener is
     * already set when the view is bound to its enclosing layout binding.
     */
    public final void setupKeyboard() {
        // 2132017174 is the XML resource describing the keyboard keys
        KeyboardLayout keyboard = new KeyboardLayout(this, 2132017174, this.keyboardMode, false);
        KeyboardSettingsBinding current = this.binding;
        // This null check recurs before every use of binding in this class; the throw ends the
        // method, so the keyboard view is never touched through a null binding.
        if(current == null) {
            X5.i.k("binding");
            throw null;
        }

        current.keyboardLayout.keyboardView.setKeyboard(keyboard);

        current = this.binding;
        if(current == null) {
            X5.i.k("binding");
            throw null;
        }

        current.keyboardLayout.keyboardView.setMOnKeyboardActionListener(this);

        current = this.binding;
        if(current == null) {
            X5.i.k("binding");
            throw null;
        }

        KeyboardLayoutBinding layoutBinding = current.keyboardLayout;
        layoutBinding.keyboardView.bindLayout(layoutBinding, true);
    }

    /**
     * Reads both height preferences, each defaulting to 0; because && short-circuits, the
     * landscape key is read only when the portrait value is 0. Example: portrait 0 and landscape 0
     * give INVISIBLE, portrait 0 and landscape 120 give VISIBLE, and portrait 90 gives VISIBLE
     * without reading landscape. INVISIBLE keeps the view's space in the layout, unlike GONE.
     */
    public final void updateVisibility() {
        KeyboardSettingsBinding current = this.binding;
        if(current == null) {
            X5.i.k("binding");
            throw null;
        }

        // Hidden while both orientations still use the default height
        current.keyboardHeightView.setVisibility(
                KeyboardContextUtils.createDeviceStore(this).prefs.getInt("KEY_PORTRAIT_HEIGHT", 0) == 0
                        && KeyboardContextUtils.createDeviceStore(this).prefs.getInt("KEY_LANDSCAPE_HEIGHT", 0) == 0
                        ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Looks up each required child in a fixed order, with id holding the last one tried. A null at
     * any step skips all the nested blocks and falls through to the throw at the end, which names
     * that id's resource. The successful path returns from the innermost block, so it never
     * reaches that throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view;
        int id;
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root is set as the content view later
        // by hand.
        view = this.getLayoutInflater().inflate(R.layout.keyboard_settings, null, false);
        id = R.id.bottom_container;
        View found = ViewBindings.findChildViewById(view, id);
        if(found == null) {
        }
        else {
            // bottom_container is wrapped in its own nested binding for the keyboard preview
            // rather than kept as a plain view.
            KeyboardLayoutBinding keyboardLayoutBinding = KeyboardLayoutBinding.bind(found);
            id = R.id.headertabs1;
            found = ViewBindings.findChildViewById(view, id);
            if(found == null) {
            }
            else {
                AppCompatImageView headerTab1 = (AppCompatImageView)found;
                id = R.id.headertabs2;
                found = ViewBindings.findChildViewById(view, id);
                if(found == null) {
                }
                else {
                    AppCompatImageView headerTab2 = (AppCompatImageView)found;
                    id = R.id.headertabs3;
                    found = ViewBindings.findChildViewById(view, id);
                    if(found == null) {
                    }
                    else {
                        AppCompatImageView headerTab3 = (AppCompatImageView)found;
                        id = R.id.headertabs4;
                        found = ViewBindings.findChildViewById(view, id);
                        if(found == null) {
                        }
                        else {
                            AppCompatImageView headerTab4 = (AppCompatImageView)found;
                            id = R.id.ll_navigation_btns;
                            found = ViewBindings.findChildViewById(view, id);
                            if(found == null) {
                            }
                            else {
                                LinearLayout navigationButtons = (LinearLayout)found;
                                // ll_settings_btns1, ll_settings_btns2, keyboardFrame, tvBack,
                                // tvTitle and tvTitle2 are only checked for presence; the found
                                // view is not kept, but a missing one still ends creation with the
                                // exception at the bottom.
                                id = R.id.ll_settings_btns1;
                                found = ViewBindings.findChildViewById(view, id);
                                if(found == null) {
                                }
                                else {
                                    id = R.id.ll_settings_btns2;
                                    found = ViewBindings.findChildViewById(view, id);
                                    if(found == null) {
                                    }
                                    else {
                                        // Casts the inflated root itself, so the layout's top
                                        // element must be a ConstraintLayout, otherwise a
                                        // ClassCastException is thrown here.
                                        ConstraintLayout root = (ConstraintLayout)view;
                                        id = R.id.portraitSeekBar;
                                        found = ViewBindings.findChildViewById(view, id);
                                        if(found == null) {
                                        }
                                        else {
                                            SeekBar portraitSeekBar = (SeekBar)found;
                                            id = R.id.landscapeSeekBar;
                                            found = ViewBindings.findChildViewById(view, id);
                                            if(found == null) {
                                            }
                                            else {
                                                SeekBar landscapeSeekBar = (SeekBar)found;
                                                id = R.id.keyboardFrame;
                                                found = ViewBindings.findChildViewById(view, id);
                                                if(found == null) {
                                                }
                                                else {
                                                    id = R.id.tvBack;
                                                    found = ViewBindings.findChildViewById(view, id);
                                                    if(found == null) {
                                                    }
                                                    else {
                                                        id = R.id.tvTitle;
                                                        found = ViewBindings.findChildViewById(view, id);
                                                        if(found == null) {
                                                        }
                                                        else {
                                                            id = R.id.tvTitle2;
                                                            found = ViewBindings.findChildViewById(view, id);
                                                            if(found == null) {
                                                            }
                                                            else {
                                                                // root is passed twice, first and again after the
                                                                // navigation buttons; the binding assigns these to
                                                                // its fields in its own constructor order.
                                                                this.binding = new KeyboardSettingsBinding(root, keyboardLayoutBinding, headerTab1, headerTab2, headerTab3, headerTab4, navigationButtons, root, portraitSeekBar, landscapeSeekBar);
                                                                X5.i.e("main", ((View)root));
                                                                // Window insets are applied to the root before it
                                                                // becomes the content view.
                                                                BaseActivity.applyWindowInsets(this, root);
                                                                KeyboardSettingsBinding current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                this.setContentView(current.root);
                                                                this.activity = this;

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                // Forces contentContainer visible on every create,
                                                                // whatever its initial state in the layout file.
                                                                current.contentContainer.setVisibility(View.VISIBLE);

                                                                // setupKeyboard runs after setContentView, so the
                                                                // preview is set up inside the shown hierarchy.
                                                                // updateVisibility follows, so the height view
                                                                // matches the stored preferences before any listener
                                                                // below is attached.
                                                                this.setupKeyboard();
                                                                this.updateVisibility();

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                // The integers passed with this activity to these
                                                                // click handlers (6, 5, 5, 5) are interpreted inside
                                                                // the handler classes; this method only wires the
                                                                // handlers to their views.
                                                                SettingsClickListener settingsClickListener = new SettingsClickListener(6, this);
                                                                current.settingsButton.setOnClickListener(settingsClickListener);


                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }
                                                                SettingsClickListener2 settingsClickListener2 = new SettingsClickListener2(this, 5);
                                                                current.settingsButton2.setOnClickListener(settingsClickListener2);

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                ActivityActionListener activityActionListener = new ActivityActionListener(5, this);
                                                                current.activityButton.setOnClickListener(activityActionListener);

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                ClickRouter clickRouter = new ClickRouter(5, this);
                                                                current.keyboardHeightView.setOnClickListener(clickRouter);

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                // Both seek bar listeners are attached before the
                                                                // stored progress is set below. SeekBar.setProgress
                                                                // calls onProgressChanged with fromUser false when
                                                                // the value changes, so the initial values can reach
                                                                // these listeners.
                                                                PortraitSeekBarListener portraitListener = new PortraitSeekBarListener(this);
                                                                current.portraitSeekBar.setOnSeekBarChangeListener(portraitListener);

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                LandscapeSeekBarListener landscapeListener = new LandscapeSeekBarListener(this);
                                                                current.landscapeSeekBar.setOnSeekBarChangeListener(landscapeListener);

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                // A height that was never saved reads as 0, which
                                                                // puts the bar at its start; SeekBar clamps any
                                                                // stored value beyond its range.
                                                                int portraitHeight = KeyboardContextUtils.createDeviceStore(this).prefs.getInt("KEY_PORTRAIT_HEIGHT", 0);
                                                                current.portraitSeekBar.setProgress(portraitHeight);

                                                                current = this.binding;
                                                                if(current == null) {
                                                                    X5.i.k("binding");
                                                                    throw null;
                                                                }

                                                                int landscapeHeight = KeyboardContextUtils.createDeviceStore(this).prefs.getInt("KEY_LANDSCAPE_HEIGHT", 0);
                                                                current.landscapeSeekBar.setProgress(landscapeHeight);

                                                                // Logs a screen_view event with this screen's name.
                                                                // Any exception is caught and dropped, so an
                                                                // analytics failure cannot abort onCreate once the
                                                                // UI is already set up.
                                                                try {
                                                                    Bundle screenBundle = new Bundle();
                                                                    screenBundle.putString("screen_name", "KeyboardSettingsActivity");
                                                                    FirebaseAnalytics.getInstance(this).logEvent("screen_view", screenBundle);
                                                                }
                                                                catch(Exception exception) {
                                                                }

                                                                // The successful path ends here, skipping the
                                                                // missing-view throw below.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup above returned null; id still holds that view's id, so the
        // message names the first required view missing in lookup order.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(id)));
    }

    /**
     * Swipe, content URI and press events from the preview keyboard are accepted but ignored on
     * this screen.
     */
    @Override
    public final void onSwipeLeft() {
    }

    @Override
    public final void onSwipeRight() {
    }

    @Override
    public final void onSwipeDown() {
    }

    @Override
    public final void onContentUri(Uri uri) {
    }

    /**
     * Uses the int delivered by the keyboard view directly as the preview height. The view is
     * reset first and then given the height, so each call applies the new height to a freshly
     * reset preview.
     */
    @Override
    public final void onKey(int height) {
        KeyboardSettingsBinding current = this.binding;
        if(current == null) {
            X5.i.k("binding");
            throw null;
        }

        current.keyboardLayout.keyboardView.reset();

        current = this.binding;
        if(current == null) {
            X5.i.k("binding");
            throw null;
        }

        current.keyboardLayout.keyboardView.setPreviewHeight(height);
    }

    @Override
    public final void onPress(int code) {
    }

    /**
     * Both string callbacks only pass their argument and its parameter name to X5.i.f and take no
     * other action, so text from the preview keyboard is not inserted anywhere.
     */
    @Override
    public final void onTalleTor(String talleTor) {
        X5.i.f("talleTor", talleTor);
    }

    @Override
    public final void onText(String text) {
        X5.i.f("text", text);
    }
}

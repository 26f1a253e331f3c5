/*
 * Simple screen that inflates its layout, verifies that six required views exist, keeps the root
 * and back button in a ViewKeyboardBinding, applies window insets and wires the back button to
 * SettingsClickListener2. If any required view is missing, onCreate throws before the content view
 * is set.
 */
package multimedia.custom.keyboard.activity;

import app.callbacks.SettingsClickListener2;

import viewbinding.ViewKeyboardBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.view.CustomStatusBar;

public final class ViewKeyboardActivity extends BaseActivity {

    public ViewKeyboardBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492919, null, false);
        // missingId tracks the view being checked so the exception after the nested ifs names the
        // one that was null.
        int missingId = 2131296550;
        // Several views are only checked for presence and are not stored in the binding.
        if ((TextInputEditText) ViewBindings.findChildViewById(view, 2131296550) != null) {
            missingId = 2131296638;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296638);
            if (backButton != null) {
                missingId = 2131296650;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296650) != null) {
                    missingId = 2131296745;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296745) != null) {
                        // The root itself is the ConstraintLayout and is passed twice to the
                        // binding.
                        ConstraintLayout main = (ConstraintLayout) view;
                        missingId = 2131297022;
                        if ((CustomStatusBar) ViewBindings.findChildViewById(view, 2131297022) != null) {
                            missingId = 2131297137;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297137) != null) {
                                // Built only after all six lookups succeeded.
                                binding = new ViewKeyboardBinding(main, backButton, main);

                                applyWindowInsets(this, main);

                                setContentView((ConstraintLayout) binding.root);
                                ((AppCompatImageView) binding.backButton).setOnClickListener(new SettingsClickListener2(this, 8));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

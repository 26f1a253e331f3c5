/*
 * Inflates the keyboard background screen and binds its controls. It builds a nested
 * KeyboardLayoutBinding from the child keyboardLayout and a nested KeyboardBackgroundSheetBinding
 * from the child bottomSheet. Every view is found by id with Bindings.required, so a missing one
 * ends inflate with a NullPointerException that names it. The constructor then fills alias fields
 * from the same arguments, so each nested binding and the brightness label can be reached under
 * several names that always refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.StartPointSeekBar;

/** View binding of the keyboard background screen; root and main are the same view. */
public final class KeyboardBackgroundBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout main;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDone;
    public final AppCompatImageView ivOpenKeyboard;
    public final AppCompatImageView ivCloseKeyboard;
    public final TextView btnApply;
    public final RecyclerView rvHomeBackground;
    public final ProgressBar progressBar;
    public final FrameLayout flCamera;
    public final FrameLayout flGallery;
    public final StartPointSeekBar seekBarBrightness;
    public final TextView tvBrightness;
    public final KeyboardLayoutBinding keyboardLayout;
    /**
     * Nested binding built from the bottomSheet child; the same object is also stored as content
     * and contentLayout.
     */
    public final KeyboardBackgroundSheetBinding bottomSheet;
    // The same sheet under the name the categories callback (NotificationParams kind 6) uses.
    public final KeyboardBackgroundSheetBinding content;
    // The same views under the other names the screen's code uses.
    public final KeyboardLayoutBinding layoutKeyboard;
    public final KeyboardLayoutBinding keyboardPreview;
    public final TextView tvBrightnessValue;
    public final KeyboardBackgroundSheetBinding contentLayout;

    /**
     * root is passed once and stored as both root and main. All arguments are stored unchecked;
     * inflate verifies each one before it calls this.
     */
    public KeyboardBackgroundBinding(CoordinatorLayout root, AppCompatImageView ivBack, AppCompatImageView ivDone, AppCompatImageView ivOpenKeyboard, AppCompatImageView ivCloseKeyboard, TextView btnApply, RecyclerView rvHomeBackground, ProgressBar progressBar, FrameLayout flCamera, FrameLayout flGallery, StartPointSeekBar seekBarBrightness, TextView tvBrightness, KeyboardLayoutBinding keyboardLayout, KeyboardBackgroundSheetBinding bottomSheet) {
        this.root = root;
        this.main = root;
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.ivOpenKeyboard = ivOpenKeyboard;
        this.ivCloseKeyboard = ivCloseKeyboard;
        this.btnApply = btnApply;
        this.rvHomeBackground = rvHomeBackground;
        this.progressBar = progressBar;
        this.flCamera = flCamera;
        this.flGallery = flGallery;
        this.seekBarBrightness = seekBarBrightness;
        this.tvBrightness = tvBrightness;
        this.keyboardLayout = keyboardLayout;
        this.bottomSheet = bottomSheet;
        // content and contentLayout are bottomSheet, layoutKeyboard and keyboardPreview are
        // keyboardLayout, and tvBrightnessValue is tvBrightness. contentLayout reads
        // this.bottomSheet, so it must stay after that field's assignment. The other aliases read
        // parameters, so they could move.
        this.content = bottomSheet;
        this.layoutKeyboard = keyboardLayout;
        this.keyboardPreview = keyboardLayout;
        this.tvBrightnessValue = tvBrightness;
        this.contentLayout = this.bottomSheet;
    }

    /**
     * Arguments are evaluated left to right, so the two nested bindings are built only after every
     * direct child has been found. Each bind call receives the child view found under its own id
     * rather than the screen's root.
     */
    public static KeyboardBackgroundBinding inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_keyboard_background, null, false);
        return new KeyboardBackgroundBinding((CoordinatorLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<AppCompatImageView>required(view, R.id.ivDone),
                Bindings.<AppCompatImageView>required(view, R.id.ivOpenKeyboard),
                Bindings.<AppCompatImageView>required(view, R.id.ivCloseKeyboard),
                Bindings.<TextView>required(view, R.id.btnApply),
                Bindings.<RecyclerView>required(view, R.id.rvHomeBackground),
                Bindings.<ProgressBar>required(view, R.id.progressBar),
                Bindings.<FrameLayout>required(view, R.id.flCamera),
                Bindings.<FrameLayout>required(view, R.id.flGallery),
                Bindings.<StartPointSeekBar>required(view, R.id.seekBarBrightness),
                Bindings.<TextView>required(view, R.id.tvBrightness),
                KeyboardLayoutBinding.bind(Bindings.required(view, R.id.keyboardLayout)),
                KeyboardBackgroundSheetBinding.bind(Bindings.required(view, R.id.bottomSheet)));
    }
}

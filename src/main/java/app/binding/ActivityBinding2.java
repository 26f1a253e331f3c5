/*
 * Gathers typed references to every control of the sound and vibration settings layout in one
 * pass. inflate builds the view tree without a parent and looks up each child by id through
 * Bindings.required, which throws a NullPointerException naming any missing id. The child with id
 * keyboardLayout is handed to KeyboardLayoutBinding.bind, so it arrives as a nested binding rather
 * than a bare view. All fields are public and final, so the object never changes after the
 * constructor, and root is the inflated top view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.view.CustomSeekbar;

/** View binding of the sound and vibration settings screen. */
public final class ActivityBinding2 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivOpenKeyboard;
    public final AppCompatImageView ivCloseKeyboard;
    public final RecyclerView touchSoundList;
    public final ProgressBar progressBar;
    public final RelativeLayout rlNetworkError;
    public final CustomSeekbar volumeSeekBar;
    public final MaterialTextView tvSoundVolume;
    public final LinearLayout llVibrate;
    public final Switch switchVibrateOnKeypress;
    /**
     * Nested binding built from the child view with id keyboardLayout, not from root.
     */
    public final KeyboardLayoutBinding keyboardLayout;

    /**
     * Stores each argument exactly as given, with no null checks. inflate checks every view before
     * it calls this, so a null here can only come from a caller that builds the binding by hand.
     */
    public ActivityBinding2(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivOpenKeyboard, AppCompatImageView ivCloseKeyboard, RecyclerView touchSoundList, ProgressBar progressBar, RelativeLayout rlNetworkError, CustomSeekbar volumeSeekBar, MaterialTextView tvSoundVolume, LinearLayout llVibrate, Switch switchVibrateOnKeypress, KeyboardLayoutBinding keyboardLayout) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivOpenKeyboard = ivOpenKeyboard;
        this.ivCloseKeyboard = ivCloseKeyboard;
        this.touchSoundList = touchSoundList;
        this.progressBar = progressBar;
        this.rlNetworkError = rlNetworkError;
        this.volumeSeekBar = volumeSeekBar;
        this.tvSoundVolume = tvSoundVolume;
        this.llVibrate = llVibrate;
        this.switchVibrateOnKeypress = switchVibrateOnKeypress;
        this.keyboardLayout = keyboardLayout;
    }

    /**
     * Passing a null parent with attachToRoot false leaves the returned root detached, and any
     * layout params the XML gives the top element are not applied; the caller must attach it. A
     * missing child stops construction, so a partly bound object is never returned.
     */
    public static ActivityBinding2 inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_sound_and_vibration_settings, null, false);
        // The cast requires the layout's top element to be a ConstraintLayout. Java evaluates
        // arguments left to right, so a wrong root type fails with ClassCastException before any
        // child lookup runs.
        return new ActivityBinding2((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<AppCompatImageView>required(view, R.id.ivOpenKeyboard),
                Bindings.<AppCompatImageView>required(view, R.id.ivCloseKeyboard),
                Bindings.<RecyclerView>required(view, R.id.touchSoundList),
                Bindings.<ProgressBar>required(view, R.id.progressBar),
                Bindings.<RelativeLayout>required(view, R.id.rlNetworkError),
                Bindings.<CustomSeekbar>required(view, R.id.volumeSeekBar),
                Bindings.<MaterialTextView>required(view, R.id.tvSoundVolume),
                Bindings.<LinearLayout>required(view, R.id.llVibrate),
                Bindings.<Switch>required(view, R.id.switchVibrateOnKeypress),
                KeyboardLayoutBinding.bind(Bindings.required(view, R.id.keyboardLayout)));
    }
}

/*
 * Holds the views of the keyboard height settings screen as public final fields that the
 * constructor sets once. The class finds and inflates nothing, so whoever builds it must pass
 * every view in parameter order.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the keyboard height settings screen's layout. */
public final class KeyboardSettingsBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding object rather than a view, stored as given; callers go through its own
     * fields for the views it holds.
     */
    public final KeyboardLayoutBinding keyboardLayout;
    public final AppCompatImageView settingsButton;
    public final AppCompatImageView settingsButton2;
    public final AppCompatImageView activityButton;
    public final AppCompatImageView keyboardHeightView;
    public final LinearLayout contentContainer;
    public final ConstraintLayout main;
    /**
     * Both seek bars are stored as passed; nothing here sets their range, progress or listener.
     */
    public final SeekBar portraitSeekBar;
    public final SeekBar landscapeSeekBar;
    /** The close (headertabs1) and open (headertabs2) keyboard buttons, as settingsButton and settingsButton2. */
    public final AppCompatImageView ivCloseKeyboard;
    public final AppCompatImageView ivOpenKeyboard;

    public KeyboardSettingsBinding(ConstraintLayout root, KeyboardLayoutBinding keyboardLayout, AppCompatImageView settingsButton, AppCompatImageView settingsButton2, AppCompatImageView activityButton, AppCompatImageView keyboardHeightView, LinearLayout contentContainer, ConstraintLayout main, SeekBar portraitSeekBar, SeekBar landscapeSeekBar) {
        this.root = root;
        this.keyboardLayout = keyboardLayout;
        this.settingsButton = settingsButton;
        this.settingsButton2 = settingsButton2;
        this.activityButton = activityButton;
        this.keyboardHeightView = keyboardHeightView;
        this.contentContainer = contentContainer;
        this.main = main;
        this.portraitSeekBar = portraitSeekBar;
        this.landscapeSeekBar = landscapeSeekBar;
        // The aliases copy the settingsButton and settingsButton2 arguments, so a listener set
        // through ivCloseKeyboard lands on the same view as one set through settingsButton.
        this.ivCloseKeyboard = settingsButton;
        this.ivOpenKeyboard = settingsButton2;
    }
}

/*
 * Inflates the key style layout and finds its children through Bindings.required. The child with
 * id keyboardLayout is wrapped in a KeyboardLayoutBinding. A missing id or a wrong root type stops
 * inflate before any object is built. After construction, f and i hold the same ProgressBar and
 * MaterialTextView as progressBar and tvTransparency.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import multimedia.custom.keyboard.R;

/** View binding of the key style screen. */
public final class KeyStyleBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivOpenKeyboard;
    public final AppCompatImageView ivCloseKeyboard;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final SeekBar seekBarTransparency;
    public final MaterialTextView tvTransparency;
    public final KeyboardLayoutBinding keyboardLayout;
    public final ProgressBar f;
    public final MaterialTextView i;

    public KeyStyleBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatImageView ivOpenKeyboard, AppCompatImageView ivCloseKeyboard, RecyclerView recyclerView, ProgressBar progressBar, SeekBar seekBarTransparency, MaterialTextView tvTransparency, KeyboardLayoutBinding keyboardLayout) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivOpenKeyboard = ivOpenKeyboard;
        this.ivCloseKeyboard = ivCloseKeyboard;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.seekBarTransparency = seekBarTransparency;
        this.tvTransparency = tvTransparency;
        this.keyboardLayout = keyboardLayout;
        // These lines read back fields assigned above, so they must stay after the progressBar and
        // tvTransparency assignments. Java rejects reading a blank final field before it has been
        // assigned.
        this.f = this.progressBar;
        this.i = this.tvTransparency;
    }

    /**
     * The layout's top element must be a ConstraintLayout, and the seekBarTransparency element
     * must be a SeekBar or a subclass. The lookups are cast to the declared parameter types, and a
     * mismatch fails with ClassCastException.
     */
    public static KeyStyleBinding inflate(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_key_style, null, false);
        return new KeyStyleBinding((ConstraintLayout) view,
                Bindings.<AppCompatImageView>required(view, R.id.ivBack),
                Bindings.<AppCompatImageView>required(view, R.id.ivOpenKeyboard),
                Bindings.<AppCompatImageView>required(view, R.id.ivCloseKeyboard),
                Bindings.<RecyclerView>required(view, R.id.recyclerView),
                Bindings.<ProgressBar>required(view, R.id.progressBar),
                Bindings.<SeekBar>required(view, R.id.seekBarTransparency),
                Bindings.<MaterialTextView>required(view, R.id.tvTransparency),
                KeyboardLayoutBinding.bind(Bindings.required(view, R.id.keyboardLayout)));
    }
}

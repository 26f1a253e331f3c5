// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which is not served: called
// members only. A small working picker: a wheel of colour dots, a lightness and an alpha bar.

package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView colorPickerView;
    private final LinearLayout layout;
    private int initialColor = 0xffffffff;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        final int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding / 2, padding, 0);
        colorPickerView = new ColorPickerView(context);
        layout.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        builder.setView(layout);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener onClickListener) {
        // In this stub, allColors is a one-element array holding only the selected colour; the
        // library passes its array of initial colour slots.
        builder.setPositiveButton(text, (dialog, which) ->
                onClickListener.onClick(dialog, colorPickerView.getSelectedColor(), new Integer[]{colorPickerView.getSelectedColor()}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(text, onClickListener);
        return this;
    }

    /** The wheel with a lightness bar and an alpha bar under it. */
    public AlertDialog build() {
        colorPickerView.setInitialColor(initialColor, false);
        final float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        // Plain SeekBars stand in for the library's LightnessSlider and AlphaSlider views; each
        // one reaches the wheel only through this callback, and only on user moves.
        layout.addView(bar(100, Math.round(hsv[2] * 100), value -> colorPickerView.setLightness(value / 100f)));
        layout.addView(bar(255, Color.alpha(initialColor), value -> colorPickerView.setAlphaValue(value / 255f)));
        return builder.create();
    }

    private interface BarChange {
        void onChange(int value);
    }

    private SeekBar bar(int max, int progress, BarChange change) {
        final SeekBar bar = new SeekBar(layout.getContext());
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser) {
                    change.onChange(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }
}

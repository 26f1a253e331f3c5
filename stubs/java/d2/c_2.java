// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package d2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.SeekBar;

/** Lightness slider (LightnessSlider): moves the picker's lightness. */
public class c_2 extends SeekBar {
    public Paint F;
    public Paint G;
    public Paint H;
    public a2.b_2 picker;

    public c_2(Context context) {
        super(context);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && picker != null) {
                    picker.setLightness(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setColor(int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        setProgress(Math.round(hsv[2] * 100));
    }

    public void setShowBorder(boolean showBorder) {
        invalidate();
    }
}

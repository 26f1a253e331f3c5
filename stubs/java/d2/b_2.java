// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package d2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.SeekBar;

/** Alpha slider (AlphaSlider): moves the picker's alpha. */
public class b_2 extends SeekBar {
    public Paint F;
    public Paint G;
    public Paint H;
    public Paint I;
    public Paint J;
    public a2.b_2 picker;

    public b_2(Context context) {
        super(context);
        setMax(255);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && picker != null) {
                    picker.setAlphaValue(progress / 255f);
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
        setProgress(Color.alpha(color));
    }

    public void setShowBorder(boolean showBorder) {
        invalidate();
    }
}

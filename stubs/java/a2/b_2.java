// Stand-in for the colour picker (com.flask.colorpicker, not served) under the name the app's
// inlined dialog code uses: called members only; it draws through the real-name stand-in.

package a2;

import android.content.Context;
import android.graphics.Paint;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;

/** The picker wheel (ColorPickerView). */
public class b_2 extends ColorPickerView {
    public enum b_3 {
        FLOWER, CIRCLE
    }

    /** Density, ring count of the wheel. */
    public int z;
    public int A;
    /** Alpha of the selected colour. */
    public float B;
    /** The colour slots and the selected slot. */
    public Integer[] C;
    public int D;
    /** Initial colour and the colour-edit text colour. */
    public int E;
    public int F;
    public Paint G;
    public Paint H;
    public Paint I;
    /** Colour-changed and colour-selected listeners. */
    public ArrayList K;
    public ArrayList L;
    public b_2$a P;
    /** View ids of the alpha and lightness sliders. */
    public int R;
    public int S;

    public b_2(Context context) {
        super(context);
        addOnColorChangedListener(color -> {
            if (K != null) {
                for (Object listener : K) {
                    ((OnColorChangedListener) listener).onColorChanged(color);
                }
            }
        });
        addOnColorSelectedListener(color -> {
            if (L != null) {
                for (Object listener : L) {
                    ((OnColorSelectedListener) listener).onColorSelected(color);
                }
            }
        });
    }

    public void setRenderer(c2.a_2 renderer) {
        setWheelType(renderer.a == b_3.CIRCLE ? WHEEL_TYPE.CIRCLE : WHEEL_TYPE.FLOWER);
    }

    /** Selects color; the slot list keeps it in the selected slot. */
    public void c(int color, boolean updateText) {
        if (C != null && D >= 0 && D < C.length) {
            C[D] = color;
        }
        setInitialColor(color, updateText);
    }

    public void setShowBorder(boolean showBorder) {
        invalidate();
    }

    public void setLightnessSlider(d2.c_2 slider) {
        slider.picker = this;
    }

    public void setAlphaSlider(d2.b_2 slider) {
        slider.picker = this;
    }
}

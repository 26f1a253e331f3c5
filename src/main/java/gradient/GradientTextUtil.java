package gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/** Paints a text view's text with a left-to-right gradient between two colours. */
public final class GradientTextUtil {
    private GradientTextUtil() {
    }

    public static void applyGradient(TextView textView, int startColor, int endColor) {
        final float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0f, 0f, width, textView.getTextSize(), new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}

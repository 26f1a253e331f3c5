/*
 * Holds the paints, path and shared gradient arrays for drawing a shadow in one base color at
 * three alpha levels, fading from the start color through the mid color to fully transparent.
 */
package app.graphics;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public final Paint blurPaint;
    public final Paint clearPaint;
    public int endColor;
    public int midColor;
    public final Path path = new Path();
    public final Paint shadowPaint;
    public final Paint spotPaint;
    public int startColor;
    /**
     * The stop and color arrays are static, so every instance shares the same four arrays.
     */
    public static final float[] triStops = {0.0f, 0.5f, 1.0f};
    public static final int[] triColors = new int[3];
    public static final float[] quadStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] quadColors = new int[4];

    public ShadowPainter() {
        Paint paint = new Paint();
        this.shadowPaint = paint;
        // Starts as opaque black, so startColor is black with alpha 68 (0x44).
        applyShadowColor(-16777216);
        Paint paint2 = new Paint();
        this.clearPaint = paint2;
        paint2.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; spotPaint copies this paint's flags and FILL style.
        Paint paint3 = new Paint(4);
        this.blurPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        this.spotPaint = new Paint(paint3);
    }

    /**
     * Keeps the RGB of i4 and replaces only its alpha: 68 for start, 20 for mid and 0 for end, so
     * the input's own alpha is discarded.
     */
    public final void applyShadowColor(int i4) {
        this.startColor = ColorUtils.setAlphaComponent(i4, 68);
        this.midColor = ColorUtils.setAlphaComponent(i4, 20);
        this.endColor = ColorUtils.setAlphaComponent(i4, 0);
        this.shadowPaint.setColor(this.startColor);
    }
}

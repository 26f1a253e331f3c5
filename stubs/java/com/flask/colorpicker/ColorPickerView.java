// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which is not served: called
// members only. A small working picker: a wheel of colour dots, a lightness and an alpha bar.

package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    /** Hue in degrees and saturation 0..1 of the selected dot; value and alpha come from the bars. */
    private float hue;
    private float saturation;
    private float lightness = 1f;
    private float alpha = 1f;

    public ColorPickerView(Context context) {
        super(context);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.BLACK);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    /**
     * The updateText argument is ignored in this stub; in the library it decides whether the
     * picker's hex text field shows the new colour, and this stub has no such field.
     */
    public void setInitialColor(int color, boolean updateText) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color) / 255f;
        invalidate();
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        changed();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, saturation, lightness});
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;
        final float step = maxRadius() / (density - 1);
        // Ring i holds the dots of saturation i / (density - 1), spread round the hue circle.
        for (int i = 0; i < density; i++) {
            final float sat = i / (float) (density - 1);
            final float ringRadius = i * step;
            final int count = i == 0 ? 1 : (int) (2 * Math.PI * ringRadius / step);
            final float dotRadius = dotRadius(sat, step);
            for (int j = 0; j < count; j++) {
                final double angle = 2 * Math.PI * j / count;
                dotPaint.setColor(Color.HSVToColor(new float[]{(float) Math.toDegrees(angle), sat, lightness}));
                canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)), cy + (float) (ringRadius * Math.sin(angle)), dotRadius, dotPaint);
            }
        }
        final double selected = Math.toRadians(hue);
        final float selectedRadius = saturation * maxRadius();
        canvas.drawCircle(cx + (float) (selectedRadius * Math.cos(selected)), cy + (float) (selectedRadius * Math.sin(selected)),
                dotRadius(saturation, step), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            final float dx = event.getX() - getWidth() / 2f;
            final float dy = event.getY() - getHeight() / 2f;
            // The touch snaps to the nearest ring and the nearest dot on it.
            final int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / (maxRadius() / (density - 1))));
            final int count = ring == 0 ? 1 : (int) (2 * Math.PI * ring);
            final double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
            hue = (float) Math.toDegrees(2 * Math.PI * (Math.round(angle / (2 * Math.PI) * count) % count) / count);
            saturation = ring / (float) (density - 1);
            changed();
            if (action == MotionEvent.ACTION_UP) {
                final int color = getSelectedColor();
                for (OnColorSelectedListener listener : colorSelectedListeners) {
                    listener.onColorSelected(color);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float maxRadius() {
        final float half = Math.min(getWidth(), getHeight()) / 2f;
        return half * (density - 1) / (density - 0.5f);
    }

    /** FLOWER dots grow towards the rim; CIRCLE dots keep one size. */
    private float dotRadius(float sat, float step) {
        return wheelType == WHEEL_TYPE.FLOWER ? step * (0.25f + 0.3f * sat) : step * 0.4f;
    }

    private void changed() {
        invalidate();
        final int color = getSelectedColor();
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(color);
        }
    }
}

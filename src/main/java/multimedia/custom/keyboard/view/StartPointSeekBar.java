/*
 * Draws a horizontal seek bar whose colored fill runs from the position of value 0 to the thumb,
 * so the fill grows left or right of that start point, and lets the user move the thumb by touch.
 * The position is stored as normalizedValue in 0 to 1 and mapped to the absolute range only when
 * the listener is called. onDraw turns it into pixels through normalize and valueToX, and
 * onTouchEvent writes it through updateValueFromTouch. The listener hears the absolute value on
 * release, and also on each move when notifyWhileDragging is set. All instances share the static
 * fillPaint, which onDraw recolors before each fill.
 */
package multimedia.custom.keyboard.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import attrs.Styleables;

import kotlin.jvm.internal.Intrinsics;

import compat.ResourceDrawables;

import multimedia.custom.keyboard.R;

public final class StartPointSeekBar extends View {
    public static final Paint fillPaint = new Paint(1);
    public static final int defaultColor = Color.argb(255, 51, 181, 229);
    public double absoluteMaxValue;
    public double absoluteMinValue;
    /**
     * Id of the pointer whose x drives the thumb; it is set on a down event and handed to another
     * finger when the active one lifts.
     */
    public int activePointerId;
    public final int backgroundColor;
    public final Bitmap thumbBitmap;
    public OnValueChangeListener listener;
    public boolean notifyWhileDragging;
    /**
     * Thumb position, from 0 at the left end of the track to 1 at the right end.
     */
    public double normalizedValue;
    public final float halfThumbHeight;
    public final float halfThumbWidth;
    public final int progressColor;
    public float touchX;
    public final Bitmap thumbPressedBitmap;
    public final float trackHeight;
    /**
     * Set together with thumbPressed when a down lands on the thumb, and set only briefly during
     * the release of a tap that missed it.
     */
    public boolean dragging;
    public boolean thumbPressed;
    public final int touchSlop;
    /**
     * Inset at both ends equal to half the thumb width, so the thumb's center reaches the track
     * ends without the bitmap being cut off at the view edges.
     */
    public final float thumbPadding;

    public StartPointSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.activePointerId = 255;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.twowaySeekBar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Attribute index 4 gives the thumb and index 5 the pressed thumb, and both fall back to
        // R.drawable.thumb1. The cast below needs a bitmap drawable, so any other drawable type
        // throws ClassCastException.
        Drawable drawable = obtainStyledAttributes.getDrawable(4);
        if (drawable == null) {
            Resources resources = getResources();
            Resources.Theme theme = context.getTheme();
            ThreadLocal<TypedValue> threadLocal = ResourceDrawables.typedValue;
            drawable = ResourceDrawables.Impl.getDrawable(resources, R.drawable.thumb1, theme);
        }
        BitmapDrawable thumbDrawable = (BitmapDrawable) drawable;
        Intrinsics.checkNotNull(thumbDrawable);
        Bitmap bitmap = thumbDrawable.getBitmap();
        Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
        this.thumbBitmap = bitmap;
        Drawable drawable2 = obtainStyledAttributes.getDrawable(5);
        if (drawable2 == null) {
            Resources resources2 = getResources();
            Resources.Theme theme2 = context.getTheme();
            ThreadLocal<TypedValue> threadLocal2 = ResourceDrawables.typedValue;
            drawable2 = ResourceDrawables.Impl.getDrawable(resources2, R.drawable.thumb1, theme2);
        }
        BitmapDrawable thumbPressedDrawable = (BitmapDrawable) drawable2;
        Intrinsics.checkNotNull(thumbPressedDrawable);
        Bitmap bitmap2 = thumbPressedDrawable.getBitmap();
        Intrinsics.checkNotNullExpressionValue(bitmap2, "getBitmap(...)");
        this.thumbPressedBitmap = bitmap2;
        // The range defaults to -100 to 100, which puts value 0 in the middle of the track.
        this.absoluteMinValue = obtainStyledAttributes.getFloat(3, -100.0f);
        this.absoluteMaxValue = obtainStyledAttributes.getFloat(2, 100.0f);
        this.backgroundColor = obtainStyledAttributes.getColor(0, Color.GRAY);
        this.progressColor = obtainStyledAttributes.getColor(1, defaultColor);
        // Recycled only after every attribute has been read, because a TypedArray must not be used
        // after recycle.
        obtainStyledAttributes.recycle();
        this.halfThumbWidth = ((float) this.thumbBitmap.getWidth()) * 0.5f;
        this.halfThumbHeight = ((float) this.thumbBitmap.getHeight()) * 0.5f;
        // Sizes come from the thumb bitmap: a thumb 60 pixels wide gives half width 30, track
        // height 9 and padding 30.
        this.trackHeight = this.halfThumbWidth * 0.3f;
        this.thumbPadding = this.halfThumbWidth;
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Clamps only at 0; the touch path already caps the value at 1 before calling.
     */
    private final void setNormalizedValue(double d) {
        this.normalizedValue = Math.max(0.0d, d);
        invalidate();
    }

    public final void updateValueFromTouch(MotionEvent motionEvent) {
        float x = motionEvent.getX(motionEvent.findPointerIndex(this.activePointerId));
        float width = getWidth();
        float padding = this.thumbPadding;
        // Maps the finger's x onto the track between the paddings, clamped to 0..1: with width 300
        // and padding 30, x = 165 gives 135 / 240 = 0.5625. A view no wider than both paddings
        // would divide by zero or by a negative number, so it yields 0 instead.
        setNormalizedValue(width <= padding * 2.0f ? 0.0d : Math.min(1.0d, Math.max(0.0d, (double) (x - padding) / (width - padding * 2.0f))));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float height = (float) getHeight();
        float trackHeight = this.trackHeight;
        float width = (float) getWidth();
        float padding = this.thumbPadding;
        // The track is centered vertically and is trackHeight / 0.55 tall: with height 60 and
        // trackHeight 9, it runs from about 21.8 to 38.2.
        float bottom = ((float) getHeight()) + (trackHeight / 0.55f);
        RectF rectF = new RectF(padding, (height - (trackHeight / 0.55f)) * 0.5f, width - padding, bottom * 0.5f);
        Paint paint = fillPaint;
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(rectF, trackHeight / 2.0f, trackHeight / 2.0f, paint);
        // The fill spans from the zero point to the thumb, with left and right swapped as needed
        // so the rectangle is never inverted. With -100 to 100 the zero point is at 0.5; if 0 lies
        // outside the range, that end falls past a track end.
        if (valueToX(normalize(0.0d)) < valueToX(this.normalizedValue)) {
            rectF.left = valueToX(normalize(0.0d));
            rectF.right = valueToX(this.normalizedValue);
        } else {
            rectF.right = valueToX(normalize(0.0d));
            rectF.left = valueToX(this.normalizedValue);
        }
        paint.setColor(this.progressColor);
        float radius = (trackHeight * 1.5f) / 2.0f;
        canvas.drawRoundRect(rectF, radius / 0.3f, radius / 0.3f, paint);
        float thumbX = valueToX(this.normalizedValue);
        canvas.drawBitmap(this.thumbPressed ? this.thumbPressedBitmap : this.thumbBitmap, thumbX - this.halfThumbWidth, (((float) getHeight()) * 0.5f) - this.halfThumbHeight, paint);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // Mode 0 is UNSPECIFIED, in which case a width of 200 is used.
        if (mode != 0) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = 200;
        }
        // The height is the thumb bitmap's height, reduced to the offered size when the parent
        // gives one.
        int height = this.thumbBitmap.getHeight();
        if (MeasureSpec.getMode(heightMeasureSpec) != 0) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (!isEnabled()) {
            return false;
        }
        int action = motionEvent.getAction();
        int index = 0;
        // The low byte is the masked action: 0 down, 1 up, 2 move, 3 cancel, 5 a further pointer
        // down and 6 a pointer up.
        switch (action & 255) {
            case 0:
                // The last pointer becomes the active one. index doubles as a hit flag and is 1
                // when the touch is within half a thumb width of the thumb's center.
                int lastPointer = motionEvent.getPointerCount() - 1;
                this.touchX = motionEvent.getX(motionEvent.findPointerIndex(motionEvent.getPointerId(lastPointer)));
                this.activePointerId = motionEvent.getPointerId(lastPointer);
                if (Math.abs(this.touchX - valueToX(this.normalizedValue)) <= this.halfThumbWidth) {
                    index = 1;
                }
                this.thumbPressed = index != 0;
                // A touch off the thumb is still consumed but moves nothing until release.
                if (index == 0) {
                    return true;
                }
                setPressed(true);
                invalidate();
                this.dragging = true;
                updateValueFromTouch(motionEvent);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while the thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            case 1:
                if (this.dragging) {
                    updateValueFromTouch(motionEvent);
                    this.dragging = false;
                    setPressed(false);
                } else {
                    // For a tap that did not start on the thumb, the release position still moves
                    // the thumb, with dragging set only around that one update, and the listener
                    // is then told.
                    this.dragging = true;
                    updateValueFromTouch(motionEvent);
                    this.dragging = false;
                }
                this.thumbPressed = false;
                invalidate();
                OnValueChangeListener onValueChangedListener = this.listener;
                if (onValueChangedListener != null) {
                    double normalized = this.normalizedValue;
                    double min = this.absoluteMinValue;
                    // The value the thumb stands for: with -100 to 100, 0.5 reports 0 (as setProgress(0) places it).
                    onValueChangedListener.onValueChanged(normalized * (this.absoluteMaxValue - min) + min);
                    break;
                }
                break;
            case 2:
                // Moves change the value only while the thumb is held; a move in a gesture that
                // started off the thumb is ignored.
                if (this.thumbPressed) {
                    if (this.dragging) {
                        updateValueFromTouch(motionEvent);
                    } else if (Math.abs(motionEvent.getX(motionEvent.findPointerIndex(this.activePointerId)) - this.touchX) > ((float) this.touchSlop)) {
                        setPressed(true);
                        invalidate();
                        this.dragging = true;
                        updateValueFromTouch(motionEvent);
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (this.notifyWhileDragging) {
                        OnValueChangeListener dragListener = this.listener;
                        if (dragListener != null) {
                            double normalized = this.normalizedValue;
                            double min = this.absoluteMinValue;
                            // With -100 to 100 and the thumb at 0.5, this reports 0, the same
                            // value as on release.
                            dragListener.onValueChanged(normalized * (this.absoluteMaxValue - min) + min);
                            break;
                        }
                    }
                }
                break;
            case 3:
                // Cancel ends the gesture without reporting a value; the thumb stays where the
                // last move left it.
                if (this.dragging) {
                    this.dragging = false;
                    setPressed(false);
                }
                this.thumbPressed = false;
                invalidate();
                break;
            case 5:
                // The newest finger takes over as the active pointer.
                int newPointer = motionEvent.getPointerCount() - 1;
                this.touchX = motionEvent.getX(newPointer);
                this.activePointerId = motionEvent.getPointerId(newPointer);
                invalidate();
                break;
            case 6:
                // Bits 8 to 15 of the action hold the index of the lifted pointer. If that was the
                // active pointer, another takes over: lifting index 0 hands control to index 1,
                // and lifting any other index hands it to index 0.
                int pointerIndex = (motionEvent.getAction() & 65280) >> 8;
                if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                    if (pointerIndex == 0) {
                        index = 1;
                    }
                    this.touchX = motionEvent.getX(index);
                    this.activePointerId = motionEvent.getPointerId(index);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * The normalized value is clamped to 0 and 1. With -100
     * to 100, setProgress(50) stores 0.75. The listener is not called.
     */
    public final void setProgress(double d) {
        double clamped;
        double normalize = normalize(d);
        double max = 1.0d;
        if (normalize > max) {
            clamped = max;
        } else {
            clamped = normalize;
        }
        double min = 0.0d;
        if (clamped < min) {
            clamped = min;
        }
        this.normalizedValue = clamped;
        invalidate();
    }

    public final float valueToX(double d) {
        float padding = this.thumbPadding;
        // Maps a normalized value to a pixel x between the paddings, with no clamping: with width
        // 300 and padding 30, 0.5 gives 150 and 1.25 gives 330.
        return (float) (d * (getWidth() - 2 * padding) + padding);
    }

    public final double normalize(double d) {
        double emptyRange;
        double max = this.absoluteMaxValue;
        double min = this.absoluteMinValue;
        // A zero range would divide by zero, so in that case every value maps to 0. Otherwise the
        // result is not clamped: with -100 to 100, an input of 150 gives 1.25.
        double range = max - min;
        if (range == 0.0d) {
            emptyRange = 1.0d;
        } else {
            emptyRange = 0.0d;
        }
        if (emptyRange == 0.0d) {
            return (d - min) / range;
        }
        return 0.0d;
    }

    public final double getAbsoluteMaxValue() {
        return this.absoluteMaxValue;
    }

    public final double getAbsoluteMinValue() {
        return this.absoluteMinValue;
    }

    public final boolean getNotifyWhileDragging() {
        return this.notifyWhileDragging;
    }

    /**
     * Changing the range neither moves normalizedValue nor redraws, so the thumb stays put and the
     * value it reports on the next release shifts with the new range.
     */
    public final void setAbsoluteMaxValue(double d) {
        this.absoluteMaxValue = d;
    }

    public final void setAbsoluteMinValue(double d) {
        this.absoluteMinValue = d;
    }

    public final void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public final void setOnSeekBarChangeListener(OnValueChangeListener onValueChangedListener) {
        this.listener = onValueChangedListener;
    }

    @FunctionalInterface
    public interface OnValueChangeListener {
        /**
         * Receives the absolute value, not the normalized 0 to 1 position.
         */
        void onValueChanged(double d);
    }

    /** The same listener under the name some callers use. */
    public interface OnSeekBarChangeListener extends OnValueChangeListener {
    }
}

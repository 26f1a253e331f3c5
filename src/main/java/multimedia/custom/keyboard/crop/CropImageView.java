/*
 * setImageBitmap, rotateImage and setFixedAspectRatio all funnel into applyImageMatrix. It builds
 * a rotated, mirrored copy of the source, finds the scale and offsets that fit it into the view,
 * and records where it lands as imageRect. The crop window lives in view coordinates inside
 * CropOverlayView. Touches move it or drag a corner, both clamped to imageRect, and onDraw shades
 * everything outside it. getCroppedImage maps the window back to pixels of the transformed copy
 * through the same offset and scale. Changing the public mirror fields has no effect until
 * applyImageMatrix or refreshCrop runs again.
 */
package multimedia.custom.keyboard.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop window over it. The window can be moved and
 * resized by its corners (keeping the aspect ratio when it is fixed); the image can be rotated in
 * steps and mirrored. getCroppedImage returns the part of the rotated/mirrored image under the
 * window.
 */
public class CropImageView extends View {
    /** The crop window and its aspect ratio. */
    public final CropOverlayView cropOverlayView = new CropOverlayView();
    /** Mirrors the image left to right. */
    public boolean mFlipped;
    /** Mirrors the image top to bottom. */
    public boolean flipEnabled;

    /**
     * The source as given; it is never modified, and each rebuild starts from it.
     */
    private Bitmap bitmap;
    /**
     * Rebuilt on every applyImageMatrix; it is this copy, not the source, that is drawn and
     * cropped.
     */
    private Bitmap transformed;
    /**
     * Kept in 0..359 by rotateImage.
     */
    private int degreesRotated;
    /**
     * View pixels per pixel of transformed, with the same value on both axes.
     */
    private float scale = 1.0f;
    /**
     * The letterbox margins that center the fitted image.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Where the image lands in the view; it bounds every move and resize of the window.
     */
    private final RectF imageRect = new RectF();
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are in dp, converted to pixels by the screen density.
     */
    private final float cornerTouchRadius;
    private final float minWindowSize;
    // 0 none, 1 move, 2..5 the corner being dragged (left-top, right-top, left-bottom, right-bottom)
    private int touchMode;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.cornerTouchRadius = 24 * density;
        this.minWindowSize = 40 * density;
        // The shade is a semi-transparent black laid over the area outside the window.
        this.shadePaint.setColor(Color.argb(119, 0, 0, 0));
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2 * density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new image resets the rotation and both mirrors.
        this.degreesRotated = 0;
        this.mFlipped = false;
        this.flipEnabled = false;
        // Before layout the width and height are 0, so this returns early; onSizeChanged does the
        // fitting once the view has a size.
        applyImageMatrix(getWidth(), getHeight(), true);
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.cropOverlayView.fixedAspectRatio = fixed;
        applyImageMatrix(getWidth(), getHeight(), true);
    }

    /** Rotates the image by degrees (a multiple of 90) and resets the crop window. */
    public void rotateImage(int degrees) {
        // The double modulo keeps the result in range for negative steps: 0 plus -90 gives (-90 +
        // 360) % 360 = 270, and 270 plus 180 gives 450 % 360 = 90.
        this.degreesRotated = ((this.degreesRotated + degrees) % 360 + 360) % 360;
        applyImageMatrix(getWidth(), getHeight(), true);
    }

    public void refreshCrop(float width, float height, boolean center) {
        // With center false, a non-empty window keeps its position; only the fit of the image is
        // recomputed.
        applyImageMatrix(width, height, center);
    }

    /**
     * Rebuilds the rotated/mirrored image, fits it into width x height and, with center, places
     * the largest window of the aspect ratio in the middle of it.
     */
    public void applyImageMatrix(float width, float height, boolean center) {
        // Without an image or a size there is nothing to fit; the view just redraws.
        if (this.bitmap == null || width <= 0 || height <= 0) {
            invalidate();
            return;
        }
        Matrix matrix = new Matrix();
        // It rotates first and mirrors second, so the flips act on the rotated image as it is
        // shown. createBitmap sizes the result to the transformed bounds, starting at 0,0.
        matrix.postRotate(this.degreesRotated);
        matrix.postScale(this.mFlipped ? -1 : 1, this.flipEnabled ? -1 : 1);
        this.transformed = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
        int imageWidth = this.transformed.getWidth();
        int imageHeight = this.transformed.getHeight();
        // Fit inside, keeping the proportions. A 1000x500 image in a 500x500 view gives scale 0.5,
        // a shown size of 500x250, offsetX 0 and offsetY 125.
        this.scale = Math.min(width / imageWidth, height / imageHeight);
        this.offsetX = (width - imageWidth * this.scale) / 2;
        this.offsetY = (height - imageHeight * this.scale) / 2;
        this.imageRect.set(this.offsetX, this.offsetY, this.offsetX + imageWidth * this.scale, this.offsetY + imageHeight * this.scale);
        RectF window = this.cropOverlayView.window;
        // An empty window, as at first layout, is also recentered when center is false.
        if (center || window.isEmpty()) {
            float windowWidth = this.imageRect.width();
            float windowHeight = this.imageRect.height();
            if (this.cropOverlayView.fixedAspectRatio) {
                float ratio = this.cropOverlayView.aspectRatioX / (float) this.cropOverlayView.aspectRatioY;
                // Whichever side is relatively too long is shortened. With ratio 1:1 and an image
                // rect of 500x250, 500/250 = 2 > 1, so the width becomes 250 and the window spans
                // x 125..375 and y 125..375.
                if (windowWidth / windowHeight > ratio) {
                    windowWidth = windowHeight * ratio;
                } else {
                    windowHeight = windowWidth / ratio;
                }
            }
            window.set(this.imageRect.centerX() - windowWidth / 2, this.imageRect.centerY() - windowHeight / 2,
                    this.imageRect.centerX() + windowWidth / 2, this.imageRect.centerY() + windowHeight / 2);
        }
        invalidate();
    }

    /** The part of the shown image under the crop window, or null without an image. */
    public Bitmap getCroppedImage() {
        if (this.transformed == null) {
            return null;
        }
        RectF window = this.cropOverlayView.window;
        // This undoes the view transform: (window.left - offsetX) / scale. Continuing the example,
        // (125 - 0) / 0.5 = 250 image pixels. The max(0) absorbs rounding just left of the image.
        int x = Math.max(0, Math.round((window.left - this.offsetX) / this.scale));
        int y = Math.max(0, Math.round((window.top - this.offsetY) / this.scale));
        // Width and height are capped so the rectangle never passes the bitmap's right or bottom
        // edge.
        int w = Math.min(this.transformed.getWidth() - x, Math.round(window.width() / this.scale));
        int h = Math.min(this.transformed.getHeight() - y, Math.round(window.height() / this.scale));
        // A zero-sized window, or one that maps fully outside the bitmap, yields null.
        if (w <= 0 || h <= 0) {
            return null;
        }
        return Bitmap.createBitmap(this.transformed, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change refits the image and recenters the window, so a previous window
        // position is not kept.
        applyImageMatrix(w, h, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.transformed == null) {
            return;
        }
        canvas.save();
        // The image is drawn through the canvas transform, so no scaled bitmap is created per
        // frame.
        canvas.translate(this.offsetX, this.offsetY);
        canvas.scale(this.scale, this.scale);
        canvas.drawBitmap(this.transformed, 0, 0, this.imagePaint);
        canvas.restore();
        RectF window = this.cropOverlayView.window;
        // The top and bottom strips span the full image width. The side strips cover only the
        // window's height, so no area is shaded twice.
        canvas.drawRect(this.imageRect.left, this.imageRect.top, this.imageRect.right, window.top, this.shadePaint);
        canvas.drawRect(this.imageRect.left, window.bottom, this.imageRect.right, this.imageRect.bottom, this.shadePaint);
        canvas.drawRect(this.imageRect.left, window.top, window.left, window.bottom, this.shadePaint);
        canvas.drawRect(window.right, window.top, this.imageRect.right, window.bottom, this.shadePaint);
        canvas.drawRect(window, this.borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image, returning false lets touches pass to other views.
        if (this.transformed == null) {
            return false;
        }
        RectF window = this.cropOverlayView.window;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested first, so a touch near a corner resizes even when it is also
                // inside the window.
                this.touchMode = cornerAt(window, x, y);
                if (this.touchMode == 0 && window.contains(x, y)) {
                    this.touchMode = 1;
                }
                this.lastX = x;
                this.lastY = y;
                if (this.touchMode != 0) {
                    // Stops a parent, such as a scrolling container, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch outside the window and away from its corners is declined, so the rest of
                // that gesture is not delivered here.
                return this.touchMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (this.touchMode == 1) {
                    // dx lies between imageRect.left - window.left (at most 0) and imageRect.right
                    // - window.right (at least 0). With window.left at 130 and the image's left at
                    // 125, a -20 move becomes -5, so the window stays inside the image.
                    float dx = Math.max(this.imageRect.left - window.left, Math.min(this.imageRect.right - window.right, x - this.lastX));
                    float dy = Math.max(this.imageRect.top - window.top, Math.min(this.imageRect.bottom - window.bottom, y - this.lastY));
                    window.offset(dx, dy);
                } else if (this.touchMode > 1) {
                    resizeWindow(window, x, y);
                }
                this.lastX = x;
                this.lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending or cancelling the gesture clears the mode, so the next event must start
                // with a new down.
                this.touchMode = 0;
                return true;
            default:
                return false;
        }
    }

    /**
     * A corner needs both axes within the radius. When the window is narrower than two radii, both
     * sides can match at once; the test order then prefers left over right and top over bottom.
     */
    private int cornerAt(RectF window, float x, float y) {
        float r = this.cornerTouchRadius;
        boolean left = Math.abs(x - window.left) < r;
        boolean right = Math.abs(x - window.right) < r;
        boolean top = Math.abs(y - window.top) < r;
        boolean bottom = Math.abs(y - window.bottom) < r;
        if (left && top) {
            return 2;
        }
        if (right && top) {
            return 3;
        }
        if (left && bottom) {
            return 4;
        }
        if (right && bottom) {
            return 5;
        }
        return 0;
    }

    // The dragged corner follows the finger; the opposite corner stays where it is.
    private void resizeWindow(RectF window, float x, float y) {
        // Modes 2 and 4 drag a left corner; modes 2 and 3 drag a top corner.
        boolean leftEdge = this.touchMode == 2 || this.touchMode == 4;
        boolean topEdge = this.touchMode == 2 || this.touchMode == 3;
        float anchorX = leftEdge ? window.right : window.left;
        float anchorY = topEdge ? window.bottom : window.top;
        // The room from the fixed corner to the image edge, in the direction of the drag.
        float limitX = leftEdge ? anchorX - this.imageRect.left : this.imageRect.right - anchorX;
        float limitY = topEdge ? anchorY - this.imageRect.top : this.imageRect.bottom - anchorY;
        // The finger's distance from the anchor is capped by that room, but never drops below
        // minWindowSize.
        float width = Math.max(this.minWindowSize, Math.min(limitX, Math.abs(x - anchorX)));
        float height = Math.max(this.minWindowSize, Math.min(limitY, Math.abs(y - anchorY)));
        if (this.cropOverlayView.fixedAspectRatio) {
            float ratio = this.cropOverlayView.aspectRatioX / (float) this.cropOverlayView.aspectRatioY;
            // The height follows the width. If that height is too tall, it is capped and the width
            // is derived back from it: at 16:9, a width of 320 gives a height of 180, and with
            // limitY at 150 the result is 150 by about 266.7.
            height = width / ratio;
            if (height > limitY) {
                height = limitY;
                width = height * ratio;
            }
        }
        // The anchor corner stays put, and the rectangle extends from it toward the dragged side.
        window.set(leftEdge ? anchorX - width : anchorX, topEdge ? anchorY - height : anchorY,
                leftEdge ? anchorX : anchorX + width, topEdge ? anchorY : anchorY + height);
    }

    /** The crop window in view coordinates and its aspect ratio (x:y). */
    public static final class CropOverlayView {
        /**
         * Window coordinates are view pixels, the same space as imageRect.
         */
        public final RectF window = new RectF();
        /**
         * The default ratio is 1:1. The setters below do not move the window; the ratio takes
         * effect at the next centered applyImageMatrix or on a corner drag while fixedAspectRatio
         * is set.
         */
        public int aspectRatioX = 1;
        public int aspectRatioY = 1;
        public boolean fixedAspectRatio;

        public void setAspectRatioX(int aspectRatioX) {
            this.aspectRatioX = aspectRatioX;
        }

        public void setAspectRatioY(int aspectRatioY) {
            this.aspectRatioY = aspectRatioY;
        }
    }
}

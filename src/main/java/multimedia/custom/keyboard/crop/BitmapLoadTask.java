/*
 * Decodes an image from a Uri for a CropImageView off the main thread and hands the result back to
 * it. The constructor captures the context and a size target derived from the screen.
 * doInBackground decodes a sampled bitmap, reads its EXIF orientation and packs the outcome, or
 * any caught exception, into a BitmapResult. onPostExecute then either installs the bitmap on the
 * view or recycles it.
 */
package multimedia.custom.keyboard.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import exif.ExifData;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class BitmapLoadTask extends AsyncTask<Void, Void, BitmapLoadTask.BitmapResult> {

    public final Context context;
    public final int reqHeight;
    public final int reqWidth;
    public final Uri sourceUri;
    /**
     * The view is held weakly so a pending task does not keep it alive. The context is copied
     * separately so doInBackground never touches the view.
     */
    public final WeakReference<CropImageView> viewRef;

    @Override
    public final void onPostExecute(BitmapResult bitmapResult) {
        // A null result means doInBackground saw cancellation, so there is nothing to hand over or
        // free.
        if (bitmapResult != null) {
            if (!isCancelled()) {
                CropImageView cropImageView = (CropImageView) this.viewRef.get();
                if (cropImageView != null) {
                    // The view's reference to this task is cleared first, so updateLoadingState
                    // runs with no load pending.
                    cropImageView.bitmapLoadTask = null;
                    cropImageView.updateLoadingState();
                    if (bitmapResult.exception == null) {
                        int i = bitmapResult.rotationDegrees;
                        cropImageView.degreesRotated = i;
                        cropImageView.setBitmap(bitmapResult.bitmap, 0, bitmapResult.uri, bitmapResult.sampleSize, i);
                        return;
                    }
                    return;
                }
            }
            // Reached when the task was cancelled or the view has been collected. The decoded
            // bitmap then has no owner, so it is recycled to free its pixels.
            Bitmap bitmap = bitmapResult.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    public BitmapLoadTask(CropImageView cropImageView, Uri uri) {
        this.sourceUri = uri;
        this.viewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        float f = displayMetrics.density;
        // Example: a 1080x2340 screen at density 3.0 gives a factor of about 0.333, so reqWidth is
        // 360 and reqHeight is 780. At density 1.0 or below the factor stays 1 and the raw pixel
        // size is used.
        double d = f > 1.0f ? 1.0f / f : 1.0d;
        this.reqWidth = (int) (((double) displayMetrics.widthPixels) * d);
        this.reqHeight = (int) (((double) displayMetrics.heightPixels) * d);
    }

    public static final class BitmapResult {
        public final Bitmap bitmap;
        public final Exception exception;
        public final int rotationDegrees;
        public final int sampleSize;
        public final Uri uri;

        public BitmapResult(Uri uri2, Bitmap bitmap2, int i, int i2) {
            this.uri = uri2;
            this.bitmap = bitmap2;
            this.sampleSize = i;
            this.rotationDegrees = i2;
            this.exception = null;
        }

        public BitmapResult(Uri uri2, Exception exc) {
            this.uri = uri2;
            this.bitmap = null;
            this.sampleSize = 0;
            this.rotationDegrees = 0;
            this.exception = exc;
        }
    }

    @Override
    public final BitmapResult doInBackground(Void[] voidArr) {
        Context context2 = this.context;
        Uri uri = this.sourceUri;
        try {
            // Cancellation is checked before and after the decode, which is the slow step, so a
            // cancelled task returns null without building a result.
            if (isCancelled()) {
                return null;
            }
            BitmapUtils.SampledBitmap sampled = BitmapUtils.decodeSampledBitmap(context2, uri, this.reqWidth, this.reqHeight);
            if (isCancelled()) {
                return null;
            }
            Bitmap bitmap = sampled.bitmap;
            // EXIF data is optional; failing to read it leaves the image unrotated
            ExifData exif = null;
            try {
                InputStream openInputStream = context2.getContentResolver().openInputStream(uri);
                if (openInputStream != null) {
                    try {
                        exif = new ExifData(openInputStream);
                    } finally {
                        try {
                            openInputStream.close();
                        } catch (Exception unused) {
                        }
                    }
                }
            } catch (Exception unused2) {
            }
            int i = 0;
            if (exif != null) {
                int orientation = exif.getOrientation();
                // Only the standard EXIF codes for 180, 90 and 270 degree turns are mapped.
                // Mirrored or other codes leave the angle at 0.
                if (orientation == 3) {
                    i = 180;
                } else if (orientation == 6) {
                    i = 90;
                } else if (orientation == 8) {
                    i = 270;
                }
            }
            BitmapUtils.RotatedBitmap rotated = new BitmapUtils.RotatedBitmap(bitmap, i);
            return new BitmapResult(uri, rotated.bitmap, sampled.sampleSize, rotated.degrees);
        } catch (Exception e) {
            return new BitmapResult(uri, e);
        }
    }
}

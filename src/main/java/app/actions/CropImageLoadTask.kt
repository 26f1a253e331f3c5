/*
 * Decodes the image at imageUri in two passes: the first reads only its bounds to choose a sample
 * size, and the second decodes a downsampled bitmap. It then rotates that bitmap to match its EXIF
 * orientation and shows it in the crop view on the main thread. The activity's bitmap property
 * holds each stage's result, and the display step reads it.
 */
package app.actions

import android.graphics.BitmapFactory
import android.view.View
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.CropActivity

suspend fun CropActivity.loadCropImage() {
    imageUri?.let { uri ->
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        var input: InputStream? = contentResolver.openInputStream(uri)
        BitmapFactory.decodeStream(input, null, opts)
        input!!.close()

        val maxDim = 1024
        val maxMem = 2048 * 1024

        // Downsample until both sides fit maxDim and the pixel count fits maxMem
        var sample = 1
        if (opts.outHeight > maxDim || opts.outWidth > maxDim) {
            val hRatio = Math.round(opts.outHeight.toFloat() / maxDim.toFloat())
            val wRatio = Math.round(opts.outWidth.toFloat() / maxDim.toFloat())
            // The smaller ratio keeps the longer side nearer maxDim. For example, 4000x3000 gives
            // ratios 4 and 3, so sample is 3. Then 12,000,000/9 ≈ 1.33M pixels is under maxMem, so
            // the loop leaves it at 3.
            sample = if (hRatio < wRatio) hRatio else wRatio
            val totalPixels = (opts.outWidth * opts.outHeight).toFloat()
            while (totalPixels / (sample * sample) > maxMem.toFloat()) sample++
        }
        opts.inSampleSize = sample
        opts.inJustDecodeBounds = false

        // The first stream was read and closed by the bounds pass, so the full decode needs a new
        // one.
        input = contentResolver.openInputStream(uri)
        bitmap = input?.use { BitmapFactory.decodeStream(it, null, opts) }
        bitmap?.let { bmp ->
            val exifStream = contentResolver.openInputStream(uri)
            exifStream?.use { exifStream ->
                val ei = ExifInterface(exifStream)
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                bitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> CropActivity.rotateBitmap(bmp, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> CropActivity.rotateBitmap(bmp, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> CropActivity.rotateBitmap(bmp, 270f)
                    else -> bmp
                }
            }
        }

        bitmap?.let {
            withContext(Dispatchers.Main) {
                binding.pb.visibility = View.GONE
                binding.cropImage.setImageBitmap(bitmap)
            }
        }
    }
}

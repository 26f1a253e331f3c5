/*
 * Builds the image-crop screen. It inflates and validates the layout, reads the image URI from the
 * "cropPath" extra, and wires each tool button to a listener that receives this activity. It then
 * locks the crop overlay to a 16:9 ratio and starts image loading on an IO coroutine. After setup
 * it hides the first ad container when a subscription is active, logs a screen_view analytics
 * event and clears the application's ad-disabled flag. The companion's rotateBitmap returns a
 * rotated copy of a bitmap and recycles the source when a new bitmap was made.
 */
package multimedia.custom.keyboard.activity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.CropBinding
import app.callbacks.NavigationClickListener
import app.click.ActionClickListener
import app.click.ClickDispatcher
import app.click.KeyboardActionClickListener
import app.click.MultiActionClickListener
import app.click.ClickHandler
import app.actions.loadCropImage
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import multimedia.custom.keyboard.crop.CropImageView
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.CustomStatusBar
import app.ads.nativecache.createDeviceSettingsStore

class CropActivity : BaseActivity() {

    lateinit var binding: CropBinding
    lateinit var activity: CropActivity
    @JvmField var bitmap: Bitmap? = null
    lateinit var imageUri: Uri
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492893, null, false)
        // Each required child view must be present; otherwise fail with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The result is discarded, so this lookup only enforces that the view exists and throws
        // through missingView if it does not.
        ViewBindings.findChildViewById<View>(view, 2131296442) as ConstraintLayout? ?: missingView(2131296442)
        val cropImage = ViewBindings.findChildViewById<View>(view, 2131296474) as CropImageView?
            ?: missingView(2131296474)
        val adLayout1 = ViewBindings.findChildViewById<View>(view, 2131296582) as FrameLayout?
            ?: missingView(2131296582)
        val adLayout2 = ViewBindings.findChildViewById<View>(view, 2131296583) as FrameLayout?
            ?: missingView(2131296583)
        val resetImage = ViewBindings.findChildViewById<View>(view, 2131296570) as FrameLayout?
            ?: missingView(2131296570)
        val flipVertical = ViewBindings.findChildViewById<View>(view, 2131296571) as FrameLayout?
            ?: missingView(2131296571)
        val imageContinue = ViewBindings.findChildViewById<View>(view, 2131296575) as FrameLayout?
            ?: missingView(2131296575)
        val imageRotate = ViewBindings.findChildViewById<View>(view, 2131296576) as FrameLayout?
            ?: missingView(2131296576)
        val headerIcon = ViewBindings.findChildViewById<View>(view, 2131296638) as AppCompatImageView?
            ?: missingView(2131296638)
        val flipHorizontal = ViewBindings.findChildViewById<View>(view, 2131296650) as AppCompatImageView?
            ?: missingView(2131296650)
        ViewBindings.findChildViewById<View>(view, 2131296745) as LinearLayout? ?: missingView(2131296745)
        val root = view as ConstraintLayout
        val progressBar = ViewBindings.findChildViewById<View>(view, 2131296869) as ProgressBar?
            ?: missingView(2131296869)
        ViewBindings.findChildViewById<View>(view, 2131297022) as CustomStatusBar? ?: missingView(2131297022)
        ViewBindings.findChildViewById<View>(view, 2131297087) as MaterialTextView? ?: missingView(2131297087)
        ViewBindings.findChildViewById<View>(view, 2131297137) as MaterialTextView? ?: missingView(2131297137)
        binding = CropBinding(
            root, cropImage, adLayout1, adLayout2, resetImage, flipVertical,
            imageContinue, imageRotate, headerIcon, flipHorizontal, root, progressBar
        )
        BaseActivity.applyWindowInsets(this, root)
        setContentView(binding.root)
        activity = this
        // The `as String` cast throws when the "cropPath" extra is missing; imageUri is assigned
        // here, before the loading coroutine is launched.
        imageUri = Uri.parse(intent.getStringExtra("cropPath") as String)

        // Each button gets a listener built from this activity and a small integer argument; the
        // argument order differs between listener classes.
        binding.headerIcon.setOnClickListener(
            MultiActionClickListener(1, this)
        )
        binding.imageContinue.setOnClickListener(ClickDispatcher(this, 1))
        binding.imageRotate.setOnClickListener(KeyboardActionClickListener(this, 1))
        binding.resetImage.setOnClickListener(ClickHandler(2, this))
        binding.flipVertical.setOnClickListener(ActionClickListener(2, this))
        binding.flipHorizontal.setOnClickListener(NavigationClickListener(2, this))

        binding.cropImage.setFixedAspectRatio(true)
        val cropImageView = binding.cropImage
        // The overlay ratio is width 16 to height 9, so a crop box 1600 pixels wide is held at 900
        // pixels tall.
        cropImageView.cropOverlayView.apply {
            setAspectRatioX(16)
            setAspectRatioY(9)
        }
        cropImageView.setFixedAspectRatio(true)
        // loadCropImage runs on the IO dispatcher, and onCreate returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch { loadCropImage() }

        // Only adLayout1 is hidden for subscribers; adLayout2 keeps its layout visibility.
        if (createDeviceSettingsStore().isSubscriptionActive()) {
            binding.adLayout1.setVisibility(View.GONE)
        }

        // Any exception from analytics is caught and ignored, so a logging failure cannot stop the
        // screen from finishing setup.
        try {
            var bundle = Bundle();
            bundle.putString("screen_name", "CropActivity");
            FirebaseAnalytics.getInstance(this)
                .logEvent("screen_view", bundle);

        } catch (e: Exception) {
        }
        // The cast throws ClassCastException if the application object is not MyApplication; the
        // flag is reset to false each time this screen is created.
        val app: Application = application
        (app as MyApplication).isAdDisabled = false

    }

    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            val rotatedBitmap = Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
            )
            if (rotatedBitmap !== source) source.recycle() // Recycle the original bitmap to free up resources
            return rotatedBitmap
        }
    }
}

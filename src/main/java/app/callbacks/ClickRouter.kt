/*
 * Routes a click to one of thirteen actions chosen by the kind fixed at construction, casting
 * target to the type that action expects. Kinds 0 to 11 each have their own branch, and any other
 * value, negative ones included, falls to the HomeFragment branch that opens keyboard setup. The
 * branches start activities, finish or go back, change views, clear text, launch the image picker,
 * dismiss a dialog or build one. The listener keeps no state of its own beyond kind and target, so
 * one instance serves repeated clicks. Kind 4 also writes isAdDisabled on the application object,
 * which every other holder of MyApplication sees.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.actions.DialogCancelListener
import app.actions.DialogClickListener
import androidx.appcompat.app.AlertDialog
import app.ads.nativecache.getStringRes
import app.base.HomeFragment
import app.dialog.BottomDialog
import app.input.InputController
import multimedia.custom.keyboard.activity.CustomKeyboardActivity
import multimedia.custom.keyboard.activity.GeneralSettingsActivity
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity
import multimedia.custom.keyboard.activity.MainActivity
import multimedia.custom.keyboard.activity.SettingsActivity
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity
import multimedia.custom.keyboard.activity.TermsOfUseActivity
import multimedia.custom.keyboard.activity.TextStyleActivity
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity
import multimedia.custom.keyboard.premium.SubscriptionActivity
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.PreviewMyKeyboardView

/**
 * Nothing checks that kind and target agree until a click arrives, so the cast in the chosen
 * branch then throws ClassCastException. Callers must pair them, for example ClickRouter(3,
 * setupActivity) to finish that setup activity.
 */
class ClickRouter(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                val activity = target as SubscriptionActivity
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        TermsOfUseActivity::class.java
                    )
                )
            }
            1 -> {
                val preview = target as PreviewMyKeyboardView
                preview.onPreviewClick()
            }
            2 -> {
                val controller = target as InputController
                // If the controller has no EditText, nothing is cleared and refreshState is
                // skipped. Otherwise refreshState runs only after the text has been cleared.
                controller.editText?.let {
                    it.text?.clear()
                    controller.refreshState()
                }
            }
            3 -> {
                val activity = target as KeyBoardSetupActivity
                activity.finish()
            }
            4 -> {
                // The application must be a MyApplication. The target may be a
                // CustomKeyboardActivity or a KeyboardBackgroundActivity: the as? cast takes the
                // first one's galleryLauncher, and otherwise the plain cast to the second throws
                // for any other Activity.
                val activity = target as android.app.Activity
                (activity.application as MyApplication).isAdDisabled = true
                val launcher = (activity as? CustomKeyboardActivity)?.galleryLauncher ?: (activity as KeyboardBackgroundActivity).galleryLauncher
                // Opens the system picker for a local image
                val intent = Intent().apply {
                    type = "image/*"
                    action = "android.intent.action.OPEN_DOCUMENT"
                    addCategory("android.intent.category.OPENABLE")
                    addFlags(64)
                    putExtra("android.intent.extra.LOCAL_ONLY", true)
                }
                // isAdDisabled is already true before this point and stays true even
                // if the launch throws. A failed launch, for example when no app handles the
                // intent, shows a toast instead of crashing.
                try {
                    launcher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val activity = target as KeyboardSettingsActivity
                val builder = AlertDialog.Builder(activity)
                // Title, message and both button labels are looked up by resource id through
                // getStringRes. The positive button hands the activity and code 0 to
                // DialogClickListener.
                val title = activity.getStringRes(2131820885)
                builder.setTitle(title)
                builder.setMessage(activity.getStringRes(2131820886))
                builder.setPositiveButton(
                    activity.getStringRes(2131821021),
                    DialogClickListener(activity, 0)
                )
                builder.setNegativeButton(
                    activity.getStringRes(2131820836),
                    DialogCancelListener()
                )
                // show both creates and displays the dialog, so the builder is not kept.
                builder.show()
            }
            6 -> {
                val activity = target as MainActivity
                activity.startActivity(
                    Intent(activity.appContext, SettingsActivity::class.java)
                        .putExtra("fromKeyboard", false)
                )
            }
            7 -> {
                val activity = target as SettingsActivity
                activity.startActivity(Intent(activity.context, GeneralSettingsActivity::class.java))
            }
            8 -> {
                val activity = target as SoundAndVibrationSettingsActivity
                // Replaces the open icon with the close icon and reveals the keyboard holder. This
                // branch only shows the keyboard and hides nothing again.
                activity.binding.ivOpenKeyboard.visibility = View.GONE
                activity.binding.ivCloseKeyboard.visibility = View.VISIBLE
                activity.binding.keyboardLayout.keyboardHolder.visibility = View.VISIBLE
            }
            9 -> {
                val activity = target as TextStyleActivity
                // Going through the back dispatcher instead of calling finish lets any back
                // callbacks registered on the activity handle the press first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                val activity = target as ViewKeyboardThemeActivity
                activity.startActivity(
                    android.content.Intent(
                        activity.themeActivity,
                        SubscriptionActivity::class.java
                    )
                )
            }
            11 -> {
                val dialog = target as BottomDialog
                dialog.dismiss()
            }
            else -> {
                // Reached for every kind outside 0 to 11, so an unexpected kind ends up here and
                // needs a HomeFragment target.
                val fragment = target as HomeFragment
                fragment.startActivity(
                    Intent(fragment.context, KeyBoardSetupActivity::class.java)
                )
            }
        }
    }
}

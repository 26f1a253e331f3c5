/*
 * Writes 0 for the stored portrait and landscape keyboard heights. Then, on the main thread, it
 * resets both seek bars and rebuilds the keyboard preview and visibility to match.
 */
@file:JvmName("KeyboardResetHeightTask")

package app.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity
import app.ads.nativecache.KeyboardContextUtils

suspend fun KeyboardSettingsActivity.resetKeyboardHeight() {
    KeyboardContextUtils.createDeviceStore(this).prefs.edit().putInt(
        "KEY_PORTRAIT_HEIGHT", 0
    ).apply()
    KeyboardContextUtils.createDeviceStore(this).prefs.edit().putInt(
        "KEY_LANDSCAPE_HEIGHT", 0
    ).apply()
    withContext(Dispatchers.Main) {
        binding.portraitSeekBar.progress = 0
        binding.landscapeSeekBar.progress = 0
        setupKeyboard()
        updateVisibility()
    }
}

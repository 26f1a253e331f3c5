package support

import android.content.SharedPreferences
import app.ads.nativecache.KeyboardContextUtils
import app.ads.nativecache.ThemeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME
import kotlinx.coroutines.Dispatchers

object RegisterPreferencesCoroutine {
    /**
     * The coroutine body for ime, so callers can write
     * launch(block = RegisterPreferencesCoroutine(ime)).
     */
    operator fun invoke(ime: MyPhotoKeyBoardIME): suspend CoroutineScope.() -> Unit = { registerPreferences(ime) }

    suspend fun CoroutineScope.registerPreferences(ime: MyPhotoKeyBoardIME) {
        // The context and preferences are fetched on the caller's dispatcher; only the
        // registration itself is switched to the main thread.
        val deviceProtectedContext = KeyboardContextUtils.getDeviceProtectedContext(ime)
        val themePrefs = ThemeUtils.getKeyboardPrefs(deviceProtectedContext)
        withContext(Dispatchers.Main) {
            RegisterListenerCoroutine.registerListener(themePrefs, ime)
        }
    }

    object RegisterListenerCoroutine {
        fun registerListener(themePrefs: SharedPreferences, ime: MyPhotoKeyBoardIME) {
            // The IME is passed as the listener, so it must implement
            // OnSharedPreferenceChangeListener. Android keeps such listeners only weakly, so the
            // IME must stay referenced elsewhere.
            themePrefs.registerOnSharedPreferenceChangeListener(ime)
        }
    }
}

/*
 * Wraps the keyboard SharedPreferences from ThemeUtils with typed access to a reward ad id, a
 * theme JSON string and the keyboard language. Missing string keys read as an empty string. A
 * missing language falls back to a value derived from the device locale.
 */
package app.keyboard.layout

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import app.ads.nativecache.ThemeUtils
import java.util.Locale

class AppPreferences(val context: Context) {
    @JvmField
    val prefs: SharedPreferences = ThemeUtils.getKeyboardPrefs(context)

    fun getRewardAdId(): String {
        return prefs.getString("reward_ad_id", "") as String
    }

    fun getThemeJson(): String {
        return prefs.getString("THEME_JSON_MODEL", "") as String
    }

    /**
     * apply writes in the background, so a read right after this call in the same process already
     * sees the new value.
     */
    fun setThemeJson(json: String) {
        prefs.edit().putString("THEME_JSON_MODEL", json).apply()
    }

    fun getKeyboardLanguage(): Int {
        // Defaults to 1 when the device locale is Russian, otherwise 0
        val systemLanguage = try {
            val configuration: Configuration? = context.resources.configuration
            // For example, locale "ru_RU" gives 1, while "ru" without a country gives 0 because it
            // lacks the underscore, and "en_US" gives 0. Any exception while reading the
            // configuration also yields 0.
            if (configuration?.locale?.toString()?.lowercase(Locale.getDefault())
                    ?.startsWith("ru_") == true
            ) 1 else 0
        } catch (e: Exception) {
            0
        }
        return prefs.getInt("keyboard_language", systemLanguage)
    }

    /** getKeyboardLanguage under the names the input method and the keyboard view call. */
    fun selectedLayout(): Int = getKeyboardLanguage()

    fun layoutType(): Int = getKeyboardLanguage()

}

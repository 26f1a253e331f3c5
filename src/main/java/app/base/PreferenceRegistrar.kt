/*
 * Looks up the premium preferences and registers the home fragment as their change listener, with
 * only the registration itself moved onto the main thread through a small private helper.
 */
package app.base

import android.content.Context
import android.content.SharedPreferences
import app.ads.nativecache.getPremiumPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreferenceRegistrar(
    private val context: Context,
    private val fragment: HomeFragment
) {
    suspend fun register() {
        // This lookup runs on whatever dispatcher called register; only the block below is
        // switched to Dispatchers.Main.
        val premiumPref = context.getPremiumPrefs()

        // The listener is registered on the main thread.
        withContext(Dispatchers.Main) {
            PreferenceListenerRegistrar(
                preferences = premiumPref,
                listener = fragment
            ).register()
        }
    }

    private class PreferenceListenerRegistrar(
        private val preferences: SharedPreferences,
        private val listener: HomeFragment
    ) {
        fun register() {
            preferences.registerOnSharedPreferenceChangeListener(listener)
        }
    }
}

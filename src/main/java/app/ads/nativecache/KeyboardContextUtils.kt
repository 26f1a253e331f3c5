
/*
 * Extension helpers on Context that report this app's keyboard status, pick a storage context,
 * convert dp to pixels and name keyboard layouts. The keyboard check reads the enabled
 * input-method list and the secure default-input-method setting, and returns two flags. The
 * storage choice gives the device-protected context while the user is still locked and the
 * receiver otherwise. Both store factories route through that choice on the application context,
 * so a store created before unlock opens device-protected storage. The layout naming maps a
 * numeric layout id to a string resource, sometimes followed by a layout suffix.
 */
package app.ads.nativecache

import android.content.Context
import android.os.Build
import android.os.UserManager
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import app.keyboard.layout.AppPreferences
import app.keyboard.layout.SubscriptionPrefs
import multimedia.custom.keyboard.activity.LanguageActivity

/**
 * Returns (enabled, default). Enabled is true when any enabled input method has this app's package
 * name. Default is set only from the enabled entry whose id equals the DEFAULT_INPUT_METHOD
 * setting, so it stays false when the default method is absent from the enabled list.
 */
fun Context.checkInputMethodStatus(): Pair<Boolean, Boolean> {
        var keyboardEnabled: Boolean
        var keyboardDefault: Boolean
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val imeList = imm.enabledInputMethodList

        keyboardEnabled = false
        keyboardDefault = false
        for (i in imeList.indices) {
            val imi = imeList[i]
            if (imi.packageName == this.packageName) {
                keyboardEnabled = true
            }
            val methodId = Settings.Secure.getString(this.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            if (imi.id == methodId) {
                keyboardDefault = imi.packageName == this.packageName
            }
        }
        return Pair(keyboardEnabled, keyboardDefault)
    }

/**
 * Credential-encrypted storage cannot be read on API 24+ before the user unlocks, so the
 * device-protected storage context is returned in that state. After unlock, and on older releases,
 * the receiver itself is returned unchanged.
 */
fun Context.getDeviceProtectedContext(): Context {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val userManager: UserManager =
            this.getSystemService(Context.USER_SERVICE) as UserManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !userManager.isUserUnlocked())
            this.createDeviceProtectedStorageContext() else this
    } else {
        this
    }
}

/**
 * The storage context is chosen at call time on the application context, so the store never holds
 * an activity. Its storage follows the lock state at the moment of creation.
 */
fun Context.createDeviceSettingsStore(): SubscriptionPrefs =
    SubscriptionPrefs(applicationContext.getDeviceProtectedContext().getDeviceProtectedContext())

fun Context.createDeviceStore(): AppPreferences =
    AppPreferences(applicationContext.getDeviceProtectedContext().getDeviceProtectedContext())

/**
 * The result is truncated toward zero, not rounded: 10dp at density 2.75 gives 27.5, which is
 * returned as 27.
 */
fun Context.dpToPx(dp: Float): Int {
    val displayMetrics = resources.displayMetrics
    return (dp * displayMetrics.density).toInt()
}

// Display name of a keyboard layout id, built from string resources and a layout suffix.
fun getLanguageName(activity: LanguageActivity, langCode: Int): String =
    when (langCode) {
        // Ids 1 to 57 each select one string. Some ids share a base string and differ only by
        // suffix: 2 and 17 give the same name with " (AZERTY)" or " (BEPO)". Any other id,
        // including 0 and negatives, falls to the last branch, which reuses the string from id 3
        // with " (QWERTY)".
        1 -> activity.getString(2131820989)
        2 -> activity.getString(2131820964) + " (AZERTY)"
        3 -> activity.getString(2131820961) + " (QWERTZ)"
        4 -> activity.getString(2131820993)
        5 -> activity.getString(2131820967)
        6 -> activity.getString(2131820961) + " (DVORAK)"
        7 -> activity.getString(2131820988)
        8 -> activity.getString(2131820992)
        9 -> activity.getString(2131820950)
        10 -> activity.getString(2131820999) + " (Q)"
        11 -> activity.getString(2131820979)
        12 -> activity.getString(2131820948)
        13 -> activity.getString(2131820968)
        14 -> activity.getString(2131820984)
        15 -> activity.getString(2131820994)
        16 -> activity.getString(2131820959)
        17 -> activity.getString(2131820964) + " (BEPO)"
        18 -> activity.getString(2131821002) + " (Telex)"
        19 -> activity.getString(2131820986)
        20 -> activity.getString(2131821000)
        21 -> activity.getString(2131820944)
        22 -> activity.getString(2131820952)
        23 -> activity.getString(2131820957)
        24 -> activity.getString(2131820958)
        25 -> activity.getString(2131820958) + " (QWERTY)"
        26 -> activity.getString(2131820960) + " (Netherlands)"
        27 -> activity.getString(2131820960) + " (Belgium)"
        28 -> activity.getString(2131820969)
        29 -> activity.getString(2131820970)
        30 -> activity.getString(2131820971)
        31 -> activity.getString(2131820973)
        32 -> activity.getString(2131820974)
        33 -> activity.getString(2131820975)
        34 -> activity.getString(2131820987)
        35 -> activity.getString(2131820998)
        36 -> activity.getString(2131820999)
        37 -> activity.getString(2131820999) + " (F key)"
        38 -> activity.getString(2131821002)
        39 -> activity.getString(2131820990)
        40 -> activity.getString(2131820981)
        41 -> activity.getString(2131820991)
        42 -> activity.getString(2131820995)
        43 -> activity.getString(2131821001)
        44 -> activity.getString(2131820947)
        45 -> activity.getString(2131820962)
        46 -> activity.getString(2131820972)
        47 -> activity.getString(2131820978)
        48 -> activity.getString(2131820980)
        49 -> activity.getString(2131820985)
        50 -> activity.getString(2131820976)
        51 -> activity.getString(2131820966)
        52 -> activity.getString(2131820951) + " (Chinese-Simplified)"
        53 -> activity.getString(2131820953) + " (Chinese)"
        54 -> activity.getString(2131820977)
        55 -> activity.getString(2131820982)
        56 -> activity.getString(2131820997)
        57 -> activity.getString(2131820963)
        else -> activity.getString(2131820961) + " (QWERTY)"
    }

/*
 * The callers (Java and Kotlin alike) name the helpers of ThemeUtils.kt and KeyboardContextUtils.kt
 * as static members of classes ThemeUtils / KeyboardContextUtils, with the receiver as the first
 * argument. These objects are those classes; each member hands on to the top-level function.
 */
package app.ads.nativecache

import android.content.Context
import android.content.SharedPreferences
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.keyboard.layout.AppPreferences
import app.keyboard.layout.SubscriptionPrefs
import java.io.File
import multimedia.custom.keyboard.activity.LanguageActivity
import multimedia.custom.keyboard.model.ThemeJsonDataModel

object ThemeUtils {
    /**
     * The receiver comes in as the first parameter and is used as the extension's receiver, so the
     * result is whatever the top-level extension returns.
     */
    @JvmStatic fun getStringRes(context: Context, stringId: Int): String = context.getStringRes(stringId)
    @JvmStatic fun getColorCompat(context: Context, colorId: Int): Int = context.getColorRes(colorId)
    @JvmStatic fun show(view: View) = view.show()
    /**
     * The package-qualified name is needed: an unqualified createBrightnessFilter(value) inside
     * this object would resolve to the member itself and recurse until the stack overflows. The
     * same holds for the other qualified calls below.
     */
    @JvmStatic fun createBrightnessFilter(value: Int): ColorMatrixColorFilter = app.ads.nativecache.createBrightnessFilter(value)
    @JvmStatic fun createColorFilter(value: Int): ColorMatrixColorFilter = app.ads.nativecache.createBrightnessFilter(value)
    @JvmStatic fun isValidImage(path: String): Boolean = app.ads.nativecache.isValidImage(path)
    /**
     * The return type is inferred from the extension, so Java sees whatever copyAssetFolder
     * returns, and the same applies to show, loadThemePreview, tintDrawable, tintImageView and
     * migrateThemes.
     */
    @JvmStatic fun copyAssetFolder(context: Context, assetFolder: String, folderName: String) = context.copyAssetFolder(assetFolder, folderName)
    /**
     * The nullable File comes straight from the extension, so Java callers must handle null
     * themselves.
     */
    @JvmStatic fun getFolder(context: Context, folderName: String): File? = context.getFolder(folderName)
    @JvmStatic fun getFile(context: Context, directoryName: String, fileName: String): File? = context.getFile(directoryName, fileName)
    @JvmStatic fun getOrCreateFolder(context: Context, folderName: String): File? = context.getOrCreateFolder(folderName)
    @JvmStatic fun readFileToString(file: File): String = app.ads.nativecache.readFileToString(file)
    @JvmStatic fun loadThemePreview(view: AppCompatImageView, model: ThemeJsonDataModel) = view.loadThemePreview(model)
    @JvmStatic fun applyThemeBackground(view: AppCompatImageView, model: ThemeJsonDataModel) = view.loadThemePreview(model)
    @JvmStatic fun parseColors(colors: Array<String>): IntArray = app.ads.nativecache.parseColors(colors)
    @JvmStatic fun darkenColor(color: Int, percentage: Int): Int = app.ads.nativecache.darkenColor(color, percentage)
    @JvmStatic fun createRippleDrawable(backgroundColor: Int, rippleColor: Int): RippleDrawable =
        app.ads.nativecache.createRippleDrawable(backgroundColor, rippleColor)
    @JvmStatic fun tintDrawable(drawable: Drawable, color: Int) = drawable.tintDrawable(color)
    @JvmStatic fun tintImageView(view: ImageView, color: Int) = view.tintImageView(color)
    /**
     * KeyboardContextUtils has a member with the same name that forwards to the same extension, so
     * both class names reach the same preferences.
     */
    @JvmStatic fun getPremiumPrefs(context: Context): SharedPreferences = context.getPremiumPrefs()
    @JvmStatic fun getKeyboardPrefs(context: Context): SharedPreferences = context.getKeyboardPrefs()
    @JvmStatic fun getSharedPrefs(context: Context): SharedPreferences = context.getKeyboardPrefs()
    @JvmStatic fun hasInternetConnection(context: Context): Boolean = context.hasInternetConnection()
    @JvmStatic fun scaleColorAlpha(color: Int, factor: Float): Int = app.ads.nativecache.scaleColorAlpha(color, factor)
    /**
     * A Java caller passes a Function0, which is wrapped in a new lambda that calls it; action
     * runs only when the top-level runOnBackground invokes that lambda, and on whatever thread it
     * chooses.
     */
    @JvmStatic fun runOnBackground(action: () -> Any?) = app.ads.nativecache.runOnBackground { action() }
    @JvmStatic fun migrateThemes(context: Context) = context.migrateThemes()
}

/**
 * Built the same way as ThemeUtils, using static forwarding members for the keyboard and
 * device-context helpers.
 */
object KeyboardContextUtils {
    /**
     * The Kotlin Pair is returned as it is, so Java reads it with getFirst and getSecond, and
     * their meaning is set by checkInputMethodStatus.
     */
    @JvmStatic fun checkInputMethodStatus(context: Context): Pair<Boolean, Boolean> = context.checkInputMethodStatus()
    @JvmStatic fun getDeviceProtectedContext(context: Context): Context = context.getDeviceProtectedContext()
    @JvmStatic fun createDeviceSettingsStore(context: Context): SubscriptionPrefs = context.createDeviceSettingsStore()
    @JvmStatic fun createDeviceStore(context: Context): AppPreferences = context.createDeviceStore()
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)
    @JvmStatic fun getPremiumPrefs(context: Context): SharedPreferences = context.getPremiumPrefs()
    /**
     * This one is a plain function taking the activity as an argument, and the qualified name
     * again stops the call from resolving to this member.
     */
    @JvmStatic fun getLanguageName(activity: LanguageActivity, langCode: Int): String =
        app.ads.nativecache.getLanguageName(activity, langCode)
}

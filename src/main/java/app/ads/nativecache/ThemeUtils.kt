
/*
 * Shared helpers for keyboard themes: resource lookups, color math, tinting and ripple drawables,
 * files under filesDir, theme previews, a connectivity check and a theme migration. Theme colors
 * arrive as strings and go through Color.parseColor in both parseColors and loadThemePreview, so a
 * malformed string throws there. The migration clears filesDir, copies bundled asset folders with
 * copyAssetFolder and getOrCreateFolder, and reads each data.json with readFileToString. It then
 * points the theme's paths at the copied folder, writes the JSON back, and saves the default theme
 * in the device store from createDeviceStore.
 */
package app.ads.nativecache

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.utils.FileUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.ThemeJsonDataModel

fun Context.getStringRes(stringId: Int): String = this.resources.getString(stringId)

fun Context.getColorRes(colorId: Int): Int = getColor(colorId)

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Adds value to the offset column of R, G and B and leaves alpha alone. Channels are clamped to
 * 0..255 when the filter is applied, so value 40 turns (100, 200, 240) into (140, 240, 255); a
 * negative value darkens.
 */
fun createBrightnessFilter(value: Int): ColorMatrixColorFilter {
    val m = ColorMatrix()
    m.set(floatArrayOf(
        1f, 0f, 0f, 0f, value.toFloat(),
        0f, 1f, 0f, 0f, value.toFloat(),
        0f, 0f, 1f, 0f, value.toFloat(),
        0f, 0f, 0f, 1f, 0f
    ))
    val f = ColorMatrix()
    f.set(m)
    return ColorMatrixColorFilter(f)
}

/**
 * Decodes only the header because inJustDecodeBounds is set, so no pixel memory is allocated. A
 * missing or undecodable file leaves the size at -1, which gives false.
 */
fun isValidImage(path: String): Boolean {
    val options: BitmapFactory.Options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    val width: Int = options.outWidth
    val height: Int = options.outHeight
    return width > 0 && height > 0
}
/**
 * Copies only the direct entries of assetFolder into filesDir/folderName in 8096-byte chunks,
 * overwriting files with the same name. Each entry's input and output streams are closed by use
 * even if a write throws.
 */
fun Context.copyAssetFolder(assetFolder: String, folderName: String) {
    val assetFiles = assets.list(assetFolder)
    val destinationDirectory = getOrCreateFolder(folderName)

// Copy each file from the assets folder to the new directory
    assetFiles?.forEach { assetFileName ->
        val inputStream: InputStream = assets.open(assetFolder + File.separator + assetFileName)
        inputStream.use {
            val outputStream = FileOutputStream(File(destinationDirectory, assetFileName))
            outputStream.use {
                val buffer = ByteArray(8096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
        }
    }
}

/**
 * Only builds the path under filesDir; unlike getOrCreateFolder, it does not create the directory.
 */
fun Context.getFolder(folderName: String): File? {
    var file: File? = null
    try {
        file = File(filesDir, folderName)
    } catch (e: Exception) {
    }
    return file
}

/**
 * Creates the parent directory as a side effect through getOrCreateFolder, but does not create the
 * file itself.
 */
fun Context.getFile(directoryName: String, fileName: String): File? {
    var file: File? = null
    try {
        file = File(getOrCreateFolder(directoryName), fileName)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return file
}
/**
 * Returns null only when an exception is thrown; the result of mkdirs is not checked.
 */
fun Context.getOrCreateFolder(folderName: String): File? {
    var file: File? = null
    try {
        file = File(filesDir, folderName)
        if (!file.exists()) {
            file.mkdirs()
        }
    } catch (e: Exception) {
        file = null
    }
    return file
}

/**
 * Every line gets a trailing newline, so a file holding "a\r\nb" yields "a\nb\n". A missing or
 * unreadable file returns whatever was read before the failure, which is empty if nothing was
 * read.
 */
fun readFileToString(file: File): String {
    val stringBuilder = StringBuilder()
    try {
        BufferedReader(FileReader(file)).use { br ->
            var line: String?
            while (br.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
        }
    } catch (ignored: FileNotFoundException) {

    } catch (ignored: IOException) {
    }
    return stringBuilder.toString()
}

fun AppCompatImageView.loadThemePreview(
    themeJsonDataModel: ThemeJsonDataModel
) {

    when (themeJsonDataModel.bgType) {
        BgType.PHOTO_GIF -> {
            // The path is folder + separator + fileName, and Glide loads it asynchronously into
            // this view.
            Glide.with(context).load(themeJsonDataModel.folder + File.separator + themeJsonDataModel.fileName)
                .into(this)
        }

        BgType.GRADIENT -> {
            // Colors keep their array order along the model's orientation, so the first string is
            // the gradient's start.
            val gd = GradientDrawable(themeJsonDataModel.orientation, parseColors(themeJsonDataModel.colors))
            gd.mutate()
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            this.setImageDrawable(gd)
        }

        BgType.COLOR -> {
            // Clears any previous image first, then only the first color string is used.
            this.setImageResource(0)
            val color: Drawable = ColorDrawable(Color.parseColor(themeJsonDataModel.colors[0]))
            color.mutate()
            this.setImageDrawable(color)
        }
    }
}

/**
 * Each string goes through Color.parseColor, which accepts forms such as "#RRGGBB" and throws
 * IllegalArgumentException otherwise. An empty array gives an empty IntArray.
 */
fun parseColors(arrayList: Array<String>): IntArray {
    val intList = ArrayList<Int>()
    for (colorString in arrayList) {
        val color = Color.parseColor(colorString)
        intList.add(color)
    }
    val result = IntArray(intList.size)
    for (i in intList.indices) {
        result[i] = intList[i]
    }
    return result
}

/**
 * Opaque black and opaque white are returned as they are; every other color comes back fully
 * opaque because HSVToColor is used. Worked case, pure red with percentage 20: HSV (0,1,1) becomes
 * HSL (0,1,0.5). Lightness drops to 0.3, so delta is 0.3, value is 0.6 and saturation is 1. The
 * result is 0xFF990000.
 */
fun darkenColor(color: Int, percentage: Int): Int {
    if (color == -0x1000000 || color == -0x1) {
        return color
    }
    val hsv = FloatArray(3)
    Color.colorToHSV(color, hsv)
    // Convert HSV to HSL so the lightness can be lowered
    val doubleLightness = (2f - hsv[1]) * hsv[2]
    val hslSaturation = hsv[1] * hsv[2] / (if (doubleLightness < 1f) doubleLightness else 2f - doubleLightness)
    val hsl = floatArrayOf(hsv[0], if (hslSaturation > 1f) 1f else hslSaturation, doubleLightness / 2f)
    hsl[2] -= percentage / 100f
    if (hsl[2] < 0.0) {
        hsl[2] = 0f
    }
    // Convert the darkened HSL back to HSV
    val delta = hsl[1] * (if (hsl[2] < 0.5f) hsl[2] else 1 - hsl[2])
    val value = hsl[2] + delta
    val saturation = 2f * delta / value
    return Color.HSVToColor(floatArrayOf(hsl[0], saturation, value))
}

/**
 * With a null mask, the ripple is bounded by the composite of its child layers, here the solid
 * background.
 */
fun createRippleDrawable(backgroundColor: Int, rippleColor: Int): RippleDrawable {
    val contentDrawable: Drawable = ColorDrawable(backgroundColor)
    val maskDrawable: Drawable?
    val rippleColorState = ColorStateList.valueOf(rippleColor)
    maskDrawable = null
    return RippleDrawable(rippleColorState, contentDrawable, maskDrawable)
}
/**
 * Mutating first keeps this tint from reaching other drawables that share the same constant state.
 * SRC_IN keeps the drawable's alpha shape and replaces its color.
 */
fun Drawable.tintDrawable(color: Int) {
    this.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun ImageView.tintImageView(color: Int) {
    this.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun Context.getPremiumPrefs(): SharedPreferences {
    return getSharedPreferences("KeyboardPremiumPrefs", Context.MODE_PRIVATE)
}

fun Context.getKeyboardPrefs(): SharedPreferences {
    return getSharedPreferences("KeyboardPrefsNew", Context.MODE_PRIVATE)
}

/**
 * Needs both a connected active network and the VALIDATED capability, so a connected network that
 * the system has not confirmed as reaching the internet returns false.
 */
fun Context.hasInternetConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    }
    return false
}

/**
 * Only the alpha channel changes, and it is rounded: alpha 200 with factor 0.5 gives 100, while
 * red, green and blue are kept.
 */
fun scaleColorAlpha(color: Int, factor: Float): Int {
    val alpha = Math.round(Color.alpha(color) * factor)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}

/**
 * A new thread is started only when called from the main thread. From any other thread the action
 * runs inline and blocks the caller.
 */
fun runOnBackground(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread { action() }.start()
    } else {
        action()
    }
}

fun Context.migrateThemes() {
    val themesFolder = filesDir.absolutePath
    // Every entry directly inside filesDir is deleted before the copy, so anything else stored
    // there is lost.
    File(themesFolder).listFiles()?.forEach { file ->
        FileUtils.delete(file)
    }
    val gson = Gson()
    val themesDirectory = File(filesDir, "Themes")
    if (!themesDirectory.exists()) {
        themesDirectory.mkdirs()
    }
    // These four arrays are read by the same index: "theme1" goes to Themes/Default, is named
    // Default and is saved to the device store. "custom" goes to Custom and is not saved there.
    val assetFolders = arrayOf("theme1", "custom")
    val newFolderNames = arrayOf("Themes/Default", "Custom")
    val desiredNames = arrayOf("Default", "Custom")
    val updateAppFolders = booleanArrayOf(true, false)

    for ((index, folderName) in assetFolders.withIndex()) {
        copyAssetFolder(folderName, newFolderNames[index])
        val newFolder = File(filesDir.absolutePath + "/" + newFolderNames[index])
        // An empty or missing asset folder, a missing data.json or JSON that parses to null skips
        // that entry, leaving the others untouched.
        if (!newFolder.exists()) {
            continue
        }
        val path = File(newFolder, "data.json")
        if (!path.exists()) {
            continue
        }
        val themeJson: ThemeJsonDataModel? = gson.fromJson<ThemeJsonDataModel>(
            readFileToString(
                path
            ), ThemeJsonDataModel::class.java
        )
        if (themeJson == null) {
            continue
        }

        themeJson.name = desiredNames[index]
        // Each resource path is pointed at the copied folder only when the theme uses that
        // resource: a photo or GIF background, a sound other than "SoundNone", or a non-empty font
        // name.
        if (themeJson.bgType == BgType.PHOTO_GIF) {
            themeJson.backgroundPath = newFolder.absolutePath
        }
        if (themeJson.soundName != "SoundNone") {
            themeJson.soundPath = newFolder.absolutePath
        }

        if (themeJson.fontName.isNotEmpty()) {
            themeJson.fontPath = newFolder.absolutePath
        }
        themeJson.themePath = newFolder.absolutePath
        // The old data.json is deleted and rewritten with the updated JSON, and the stream is
        // closed in finally even when the write fails.
        path.delete()
        val fileOutputStream = FileOutputStream(path)
        try {
            val json = gson.toJson(themeJson)
            val bytes = json.toByteArray()
            fileOutputStream.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fileOutputStream.close()
        }

        // Only the default theme is saved to the device store, as the same JSON that was written
        // to disk.
        if (updateAppFolders[index]) {
            val devicePrefs = this.createDeviceStore()
            devicePrefs.setThemeJson(gson.toJson(themeJson))
        }
    }
}

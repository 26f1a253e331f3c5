/*
 * Draws a themed soft keyboard into an offscreen bitmap and turns touches into key codes for an
 * OnKeyboardActionListener, and also switches the sticker, emoji and text-style panels of a
 * KeyboardLayoutBinding. setKeyboard copies a layout's keys into mKeys. onTouchEvent maps each
 * touch to a key index with findKeyIndex, shows a preview bubble through showPopupForKey, and
 * schedules key repeat (message 2) and long press (message 3) on a main-looper Handler that
 * onAttachedToWindow creates. A long press builds or reuses a second MyKeyboardView as a popup
 * keyboard, and the key highlighted in it is sent when the finger lifts. Theme JSON arrives
 * through SharedPreferences, is parsed into ThemeJsonDataModel and applied by applyTheme, which
 * ends with invalidateAll so that onDraw repaints the dirty part of the bitmap.
 */
package multimedia.custom.keyboard.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.callbacks.ActionRunnable
import app.callbacks.SettingsClickListener

import keyboard.adapters.CategoryAdapter3
import keyboard.adapters.ColorAdapter
import keyboard.adapters.EmojiCategoryAdapter
import keyboard.adapters.FontAdapter2
import keyboard.adapters.IconAdapter
import keyboard.adapters.ImageFileAdapter
import keyboard.adapters.KeyboardMenuAdapter
import keyboard.adapters.StickerAdapter2
import keyboard.adapters.TextAdapter
import keyboard.adapters.TextImageAdapter

import app.cache.DelegatingCallback

import app.click.DeleteKeyTouchListener
import app.click.EmojiCategoryLoader
import app.click.EmojiDataRefresher
import app.click.KeyboardDeferredTask
import app.click.KeyboardResetClickListener

import app.binding.KeyboardLayoutBinding

import app.talletor.db.TextStyleEntity

import app.ads.nativecache.KeyboardContextUtils
import app.ads.nativecache.ThemeUtils

import app.keyboard.layout.EmojiData
import app.keyboard.layout.EmojiKeyboardAccessHelper
import app.keyboard.layout.EmojiResourceLoader
import app.keyboard.layout.KeyboardLayout
import app.keyboard.layout.ShiftState

import app.keyboard.action.OnKeyboardActionListener
import listeners.ViewClickListener

import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.LanguageActivity
import multimedia.custom.keyboard.database.DataBase
import multimedia.custom.keyboard.model.BgType
import multimedia.custom.keyboard.model.EmojiCategoryModel
import multimedia.custom.keyboard.model.KeyboardMenuModel
import multimedia.custom.keyboard.model.KeyboardUpdateType
import multimedia.custom.keyboard.model.ThemeJsonDataModel
import multimedia.custom.keyboard.utils.MyApplication

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Also listens to SharedPreferences so that a changed THEME_JSON_MODEL entry re-themes the view
 * while it is attached.
 */
open class MyKeyboardView(context: Context, attrs: AttributeSet?) :
    View(context, attrs),

    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Can be replaced through setMContext, but the DAOs, the layout inflater and both PopupWindows
     * are built from the constructor's context and keep it.
     */
    internal var mContext: Context = context
    /**
     * Set when the popup keyboard is first built. Its target is styled as that popup keyboard in
     * handlePopupKeyboard.
     */
    private var popupCallback: DelegatingCallback? = null

    companion object {
        @JvmField
        val keyLabels = HashMap<Int, String>()
        @JvmField
        val keyLabelList = ArrayList<String>()
        /**
         * Drawable state given to the preview bubble's background when the key has a popupResId.
         * Other keys get EMPTY_STATE_SET.
         */
        internal val LONG_PRESSABLE_STATE_SET = intArrayOf(2130904192)
        /**
         * System long-press delay in ms. Message 3, which opens the popup keyboard, is posted
         * after this delay on down and whenever the finger moves to another key.
         */
        private val longPressTimeout = ViewConfiguration.getLongPressTimeout()

        /**
         * Runs from Handler message 3 on the main thread. Key code -6 opens LanguageActivity
         * instead of a popup. Other keys open a popup keyboard built from their label's
         * characters, placed above the key, with the key under the finger highlighted. It ends by
         * setting awaitingDown, so further moves and the lift of this gesture are not handled as
         * base-keyboard keys.
         */
        @JvmStatic
        fun handlePopupKeyboard(kbv: MyKeyboardView, motionEvent: MotionEvent) {
            // currentKeyIndex can be -1 or stale after a keyboard switch, so the key lookup below
            // is guarded.
            if (kbv.currentKeyIndex < 0 || kbv.currentKeyIndex >= kbv.keys.size) return

            val key = kbv.keys[kbv.currentKeyIndex]

            // -6 is the key drawn with mEmojiKeyBackground. Its long press opens language
            // selection and does not open a popup.
            if (key.code == -6) {
                try {
                    // The cast fails when the application object is not a MyApplication. The
                    // exception is swallowed so that the activity still starts.
                    val myApplication: MyApplication = kbv.mContext.applicationContext as MyApplication
                    myApplication.isAdDisabled = true
                } catch (e: Exception) {
                }

                // NEW_TASK is required to start an activity from a non-activity context such as an
                // input method. CLEAR_TASK makes the activity the root of a fresh task.
                val intent = Intent(kbv.mContext, LanguageActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("fromKeyboard", true)
                }

                try {
                    kbv.mContext.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        kbv.mContext,
                        kbv.mContext.getString(R.string.lang_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {

            val resId = key.popupResId

            // Keys with no popup resource have no popup keyboard, and a long press on them does
            // nothing beyond the state reset at the end.
            if (resId == 0) {
                return
            }

            // popupViews caches one inflated popup per Key. A hit skips the whole build branch
            // below.
            kbv.popupView = kbv.popupViews[key]
            // The cached popup's measured width is used when there is one. Otherwise the
            // keyboard's own width is the space available for the popup row.
            val popupWidth = kbv.popupView?.measuredWidth ?: kbv.width
            val labelLength = key.label!!.length
            var keyWidth = key.width

            // Shrinks popup keys when the label has more characters than key widths fit. Example:
            // popupWidth 1080 and key.width 100 fit 10 keys, so a 12-character label gives
            // keyWidth 1080 / 12 = 90.
            if (labelLength > popupWidth / keyWidth) {
                keyWidth = popupWidth / labelLength
            }

            if (kbv.popupView == null) {

                val inflater = kbv.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Inflating R.layout.keyboard_popup must give a MyKeyboardView as its root,
                // because of the cast below. A different root throws ClassCastException.
                val rootView = inflater.inflate(R.layout.keyboard_popup, null, false)
                    ?: throw NullPointerException("rootView")
                val popupKeyboardView = rootView as MyKeyboardView
                val callback = DelegatingCallback(popupKeyboardView, popupKeyboardView)

                kbv.popupView = popupKeyboardView
                kbv.popupKeyboard = popupKeyboardView
                kbv.popupCallback = callback

                // The popup's background must be a LayerDrawable with exterior_color and
                // interior_color layers. These are tinted with the theme's colors, or with fixed
                // greys when no theme has been applied.
                val gradientDrawable = popupKeyboardView.background as LayerDrawable
                val frameDrawable = gradientDrawable.findDrawableByLayerId(R.id.exterior_color)
                val o = kbv.themeJsonDataModel
                val color1 = o?.exteriorColor ?: Color.parseColor("#2D2D2D")
                ThemeUtils.tintDrawable(frameDrawable, color1)

                val highlightDrawable = gradientDrawable.findDrawableByLayerId(R.id.interior_color)
                val o1 = kbv.themeJsonDataModel
                val color2 = o1?.interiorColor ?: Color.parseColor("#55808080")
                ThemeUtils.tintDrawable(highlightDrawable, color2)

                kbv.popupKeyboard!!.background = gradientDrawable

                // popupCallback was just assigned, so this block always runs. It gives the popup a
                // transparent key background, the parent's label size, and the theme's icon color,
                // falling back to the parent's text color.
                kbv.popupCallback?.let {
                    val background = ColorDrawable(Color.TRANSPARENT)
                    val target = it.target as MyKeyboardView
                    target.mKeyBackground = background
                    target.textColorSize = kbv.textColorSize
                    val o2 = kbv.themeJsonDataModel
                    target.textColor = o2?.iconColor ?: kbv.textColor
                }

                val displayName: CharSequence? = key.label

                val keyboard: KeyboardLayout
                if (displayName != null) {
                    keyboard = KeyboardLayout(kbv.mContext, resId, 0, false)
                    // A layout is built by hand: each character of the label becomes one key in
                    // rows of keyWidth-wide keys, and keyboardWidth grows to the widest row.
                    keyboard.compactMode = false
                    keyboard.keyboardWidth = 0
                    var row = KeyboardLayout.KeyboardRow()
                    row.rowKeys = ArrayList()
                    row.keyboard = keyboard
                    row.rowHeight = keyboard.rowHeight
                    row.defaultKeyWidth = keyWidth
                    row.rowGap = keyboard.defaultHorizontalGap
                    KeyboardContextUtils.createDeviceStore(kbv.mContext).prefs.getInt("height_percentage", 100)

                    var rowTop = 0
                    var keysInRow = 0
                    var keyX = 0

                    // Example: a 12-character label fills one row of 9 keys and a second row of 3,
                    // so totalHeight below is 2 × rowHeight.
                    for (index in displayName.indices) {
                        val char = displayName[index]

                        // at most nine keys per popup row
                        if (keysInRow >= 9) {
                            rowTop += keyboard.rowHeight
                            keyboard.rows.add(row)
                            val nextRow = KeyboardLayout.KeyboardRow()
                            nextRow.rowKeys = ArrayList()
                            nextRow.keyboard = keyboard
                            nextRow.rowHeight = keyboard.rowHeight
                            nextRow.defaultKeyWidth = keyWidth
                            nextRow.rowGap = keyboard.defaultHorizontalGap
                            row = nextRow
                            keysInRow = 0
                            keyX = 0
                        }
                        val popupKey = KeyboardLayout.Key(row)

                        popupKey.left = keyX
                        popupKey.top = rowTop
                        popupKey.text = char.toString()
                        // Selecting a popup key sends the character's UTF-16 code as the key code.
                        popupKey.code = char.code

                        keysInRow++
                        keyX += popupKey.width + popupKey.gap
                        keyboard.keys!!.add(popupKey)
                        row.rowKeys.add(popupKey)
                        if (keyX > keyboard.keyboardWidth) {
                            keyboard.keyboardWidth = keyX
                        }
                    }

                    // rowTop is the top of the last row, so adding one rowHeight gives the full
                    // height.
                    keyboard.totalHeight = rowTop + keyboard.rowHeight
                    keyboard.rows.add(row)
                } else {
                    keyboard = KeyboardLayout(kbv.mContext, resId, 0, false)
                }

                // setKeyboard also clears the popup keyboard's own popupViews and sets its
                // awaitingDown, which leaves it drawing only.
                kbv.popupKeyboard!!.setKeyboard(keyboard)

                kbv.anchorView = kbv

                // AT_MOST specs keep the popup no larger than the parent keyboard. The measured
                // size sizes the PopupWindow and is cached for later width checks.
                kbv.popupView!!.measure(
                    View.MeasureSpec.makeMeasureSpec(kbv.width, MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(kbv.height, MeasureSpec.AT_MOST)
                )
                kbv.popupViews[key] = kbv.popupView
            } else {
                // The popup view was already taken from the cache above. Here only the popup
                // keyboard reference is updated.
                kbv.popupKeyboard = kbv.popupViews[key] as MyKeyboardView?
            }

            val locationBuffer = kbv.locationBuffer
            // Fills locationBuffer with this view's top-left corner in window coordinates, which
            // showAtLocation needs.
            kbv.getLocationInWindow(locationBuffer)

            kbv.anchorX = key.left
            kbv.anchorY = key.top

            // Moves the popup left from the key's left edge. Example: measuredWidth 450, label
            // length 5 and keyWidth 90 give 5 / 2 × 90 = 180 and diameter 270. A key at left 300
            // gets anchorX 300 + 90 − 270 = 120.
            val diameter = kbv.popupView!!.measuredWidth - (key.label!!.length / 2 * keyWidth)
            kbv.anchorX = kbv.anchorX + keyWidth - diameter
            // Places the popup's bottom edge at the key's top edge.
            kbv.anchorY = kbv.anchorY - kbv.popupView!!.measuredHeight

            val popupX = kbv.anchorX + locationBuffer[0]
            val popupY = kbv.anchorY + locationBuffer[1]
            // adjustedX keeps the popup's left edge at or right of zero for the highlight maths.
            // The popup itself is shown at popupX.
            var adjustedX = max(0, popupX)

            // Stored on the popup keyboard so that its own preview bubbles are placed relative to
            // where it is shown.
            kbv.popupKeyboard!!.popupOffsetX = adjustedX
            kbv.popupKeyboard!!.popupOffsetY = popupY

            val previewPopup = kbv.popupKeyboard!!.previewPopup
            if (previewPopup.isShowing) {
                previewPopup.dismiss()
            }

            // When the popup would run past the parent's right edge, the column maths assumes it
            // is pushed back to end at that edge.
            if (kbv.popupKeyboard!!.measuredWidth + adjustedX > kbv.measuredWidth) {
                adjustedX = kbv.measuredWidth - kbv.popupKeyboard!!.measuredWidth
            }

            val totalKeys = kbv.popupKeyboard!!.keys.size
            // Column under the finger. Example: touch x 250, adjustedX 100 and keyWidth 90 give
            // floor(150 / 90) = 1.
            val columns = floor((motionEvent.x - adjustedX).toDouble() / keyWidth).toInt()
            // With more than 9 keys, the column is taken in the second row by adding 9. The result
            // is clamped to a valid index, so 12 keys and column 1 give index 10.
            val highlightIndex = max(0, min(if (totalKeys > 9) columns + 9 else columns, totalKeys - 1))
            for (i5 in 0 until totalKeys) {
                // Exactly one popup key is sticky. onDraw gives it the focused state, and
                // onTouchEvent sends the sticky key when the finger lifts.
                kbv.popupKeyboard!!.keys[i5].sticky = i5 == highlightIndex
            }
            kbv.hoverKeyIndex = highlightIndex
            kbv.popupKeyboard!!.invalidateAll()

            val currentShift = kbv.keyboard?.shiftState ?: ShiftState.OFF
            // Enum order is used, so any shift state after OFF puts the popup into ON_PERMANENT
            // and its letters draw in upper case.
            val shiftState = if (currentShift.compareTo(ShiftState.OFF) > 0) ShiftState.ON_PERMANENT else ShiftState.OFF
            kbv.popupKeyboard!!.setShifted(shiftState)
            val keyPopup = kbv.keyPopup
            keyPopup.contentView = kbv.popupView
            keyPopup.width = kbv.popupView!!.measuredWidth
            keyPopup.height = kbv.popupView!!.measuredHeight
            // Gravity 0 means popupX and popupY are plain offsets in the window from its top-left
            // corner.
            keyPopup.showAtLocation(kbv, 0, popupX, popupY)
            // Makes onDraw dim the base keyboard and makes onTouchEvent ignore base-key events
            // other than cancel while the popup is up.
            kbv.keyPopupShowing = true
            kbv.invalidateAll()

        }
            // Set on both paths, so the rest of this gesture is ignored until the next
            // ACTION_DOWN. The preview bubble is also hidden.
            kbv.awaitingDown = true
            kbv.showPopupForKey(-1)
        }
    }

    /**
     * Key index whose preview is being shown, or -1 for none. showPopupForKey does work only when
     * this changes.
     */
    private var popupKeyIndex: Int = -1

    /**
     * Background for every key that onDraw does not match to one of the special codes below. Its
     * alpha comes from the theme's keyAlpha.
     */
    private var mKeyBackground: Drawable? = null

    private var mSpaceKeyBackground: Drawable? = null
    /**
     * Text size in pixels for single-character labels. applyTheme sets it from the screen width,
     * and the popup keyboard copies it from its parent.
     */
    internal var textColorSize = 0f
    private var mEnterKeyBackground: Drawable? = null
    private var mDeleteKeyBackground: Drawable? = null
    private var mModeChangeKeyBackground: Drawable? = null
    private var mShiftKeyBackground: Drawable? = null
    private var mEmojiKeyBackground: Drawable? = null
    private var mCommaKeyBackground: Drawable? = null
    private var mDotKeyBackground: Drawable? = null

    internal var footerLayout: View? = null
    private var popupView: View? = null
    private var popupKeyboard: MyKeyboardView? = null
    /**
     * View the preview bubble is shown against. The bubble is shown only while this view has a
     * window token.
     */
    private var anchorView: MyKeyboardView = this
    /**
     * Shared scratch array for window and screen positions. Each getLocation call overwrites it.
     */
    private val locationBuffer = IntArray(2)

    /**
     * The Java touch listeners use the m-prefixed fields (mKeys, mCurrentKeyIndex, mRepeatKeyIndex
     * and mHandler); the code here uses the same fields under the names it was written with. mKeys
     * stays one list: a new key list is copied into it.
     */
    @JvmField
    val mKeys = ArrayList<KeyboardLayout.Key>()
    private var keys: ArrayList<KeyboardLayout.Key>
        get() = mKeys
        set(value) {
            mKeys.clear()
            mKeys.addAll(value)
        }
    /**
     * Popup key currently highlighted, or -1 when no popup is active. Moves redraw the popup only
     * when this changes.
     */
    private var hoverKeyIndex = -1
    @JvmField
    var mCurrentKeyIndex = -1
    private var currentKeyIndex by this::mCurrentKeyIndex
    private var pointerKeys = IntArray(12)
    @JvmField
    var mRepeatKeyIndex: Int = -1
    private var longPressKeyIndex by this::mRepeatKeyIndex
    /**
     * Region of the bitmap to repaint on the next buffer redraw. invalidateAll and invalidateKey
     * grow it, and onDraw empties it after painting.
     */
    private var dirtyRect = Rect()
    internal val textStyles = ArrayList<TextStyleEntity>()
    internal val menuList = ArrayList<KeyboardMenuModel>()
    internal val iconList = ArrayList<Int>()
    internal val emojiCategoryList = ArrayList<EmojiCategoryModel>()
    internal val emojiList = ArrayList<EmojiData>()
    /**
     * Id returned by SoundPool.load for the theme's custom sound, or -1 when no pool exists.
     */
    private var soundId = -1
    val jsonParser = Gson()

    private val dbProvider = DataBase.dataBaseProvider
    internal val textStyleDao = dbProvider.getDatabase(mContext).textStyleDao()
    private val layoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Dimension resources are read in pixels and truncated to Int.
     */
    private var largeTextSize = resources.getDimension(R.dimen.key_large_text).toInt()
    private var previewHeight = resources.getDimension(R.dimen.key_bg_preview_height).toInt()
    private var dragThreshold = resources.getDimension(R.dimen.key_drag_threshold).toInt()

    private lateinit var previewText: TextView
    private var previewTextSize = 0

    /**
     * Bubble that shows the pressed key above it. Because it is not touchable, touches pass to the
     * window below, so typing continues while it is visible.
     */
    private var previewPopup = PopupWindow(mContext).apply {
        val rootView = layoutInflater.inflate(R.layout.keyboard_popup_key_preview, null, false)
            ?: throw NullPointerException("rootView")
        previewText = rootView as TextView
        previewTextSize =
            mContext.resources.getDimension(R.dimen.keyboard_popup_key_preview_text_size).toInt()
        contentView = previewText
        setBackgroundDrawable(null)
        isTouchable = false
    }

    /**
     * Hosts the popup keyboard view. Without a background drawable, only the view's own layered
     * background is visible.
     */
    private var keyPopup: PopupWindow = PopupWindow(mContext).apply {
        setBackgroundDrawable(null)
    }

    @JvmField
    var mHandler: Handler? = null
    private var keyHandler by this::mHandler

    /**
     * Center alignment makes the x passed to drawText the horizontal middle of the label, which
     * onDraw sets to half the key width.
     */
    internal var keyPaint: Paint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        alpha = 255
    }

    /**
     * Inflated popup keyboards keyed by the Key that opened them. Cleared when the keyboard
     * changes or the view detaches.
     */
    private var popupViews = HashMap<KeyboardLayout.Key, View?>()
    /**
     * Distance in pixels the finger may move left or right of the popup keyboard before it closes.
     */
    private var slideThreshold = resources.getDimension(R.dimen.keyboard_popup_slide_threshold)
    private var labelTextSize = resources.getDimension(R.dimen.key_text_size)
    /**
     * The hint is drawn at keyWidth − numberOffsetX from the key's left edge and numberOffsetY
     * from its top.
     */
    private var numberOffsetX = resources.getDimension(R.dimen.key_numeric_hint_offset_x)
    private var numberOffsetY = resources.getDimension(R.dimen.key_numeric_hint_offset_y)
    internal val talleTorCategoryDao = dbProvider.getDatabase(mContext).talleTorCategoryDao()
    internal val talleTorDao = dbProvider.getDatabase(mContext).talleTorDao()

    @JvmField
    var binding: KeyboardLayoutBinding? = null
    private var audioManager: AudioManager =
        mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Minimum time in ms between two vibrations. vibrateOnKeypress skips calls that come sooner.
     */
    private var vibrateInterval = 100
    /**
     * One thread, so queued ActionRunnable tasks run one after another, off the main thread.
     */
    private var vibrateExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Minimum time in ms between two key sounds.
     */
    private var soundInterval = 100
    /**
     * Null until setKeyboard. While null, onMeasure reports 0 × 0 and onDraw paints no keys.
     */
    private var keyboard: KeyboardLayout? = null
    /**
     * Rebuilt for each keyboard. dispatchHoverEvent offers it hover events first.
     */
    private var accessHelper: EmojiKeyboardAccessHelper? = null
    internal var textColor: Int = 0
    /**
     * Preview bubble position in window coordinates, worked out in showPopupForKey.
     */
    private var popupY = 0
    private var popupX = 0
    /**
     * Position handled by the previous touch event. The space-bar cursor swipe measures from this
     * point.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var keyPopupShowing = false
    /**
     * Set by invalidateAll. onDraw repaints the bitmap only while it is set, while the bitmap is
     * missing or after a size change.
     */
    private var redrawPending = false
    /**
     * Set by setKeyboard. It makes onDraw check the bitmap size against the view's size.
     */
    private var sizeChanged = false
    /**
     * Offscreen copy of the keyboard image that onDraw copies to the screen. It is dropped on
     * detach and recreated on the next draw.
     */
    private var buffer: Bitmap? = null
    private var bufferCanvas: Canvas? = null
    /**
     * Non-zero only on a popup keyboard, where the parent stores the popup's window position.
     */
    private var popupOffsetX = 0
    private var popupOffsetY = 0
    @JvmField
    var textImageAdapter: TextImageAdapter? = null
    @JvmField
    var fontAdapter: FontAdapter2? = null
    @JvmField
    var styleJob: Job? = null
    var menuAdapter: KeyboardMenuAdapter? = null
    var iconAdapter: IconAdapter? = null
    var emojiCategoryAdapter: EmojiCategoryAdapter? = null
    @JvmField
    var emojiAdapter: CategoryAdapter3? = null
    var textAdapter: TextAdapter? = null
    var colorAdapter: ColorAdapter? = null
    var stickerAdapter: StickerAdapter2? = null
    var imageFileAdapter: ImageFileAdapter? = null
    @JvmField
    var mTextStyleEnabled = false

    private var viewClickListener: ViewClickListener? = null
    /**
     * True while linearThree replaces the key area. showStickerPanel and hideStickerPanel act only
     * on the opposite state.
     */
    private var isStickerVisible = false
    internal var soundPool: SoundPool? = null
    internal var themeJsonDataModel: ThemeJsonDataModel? = null
    /**
     * The last sticker load. launchStickerLoad cancels it before starting a new one.
     */
    private var loadJob: Job? = null
    private var lastVibrateTime: Long = 0
    private var lastSoundTime: Long = 0
    /**
     * Set when a second finger lands. All events are then consumed until ACTION_UP.
     */
    private var secondaryPointer = false
    @JvmField
    var mOnKeyboardActionListener: OnKeyboardActionListener? = null
    /**
     * Emoji compatibility metadata version from the current editor's extras, or 0.
     */
    @JvmField var editorInfoVersion: Int = 0

    /**
     * Time of the last key sent through notifyKeySelected.
     */
    private var pressTime = 0L
    private var downTime = 0L
    private var lastEventTime = 0L
    /**
     * Key the finger left on its last key change, or -1. Used to correct a very quick slide before
     * lift.
     */
    private var previousKeyIndex = 0
    /**
     * Touch position saved at down or at a key change. It replaces the lift position when the
     * previous key is chosen.
     */
    private var savedX = 0
    private var savedY = 0
    /**
     * Code of the key under the finger at down. -2 stops the key redraw on lift.
     */
    private var downKeyCode = 0
    /**
     * How long the finger stayed on the previous key before moving to the current one.
     */
    private var tapDuration = 0L
    /**
     * How long the finger has stayed on the current key.
     */
    private var holdTime = 0L
    private var anchorX = 0
    private var anchorY = 0
    /**
     * Set once the space bar's repeat timer fires. It turns moves into cursor swipes and stops the
     * space being typed on lift.
     */
    private var repeatTriggered = false
    /**
     * X position from which cursor swipes are measured. It is -1 until the first move after the
     * repeat fires.
     */
    private var repeatStartX = 0
    /**
     * While true, onTouchEvent handles only ACTION_DOWN and ACTION_CANCEL. Set after a popup
     * opens, on cancel and by setKeyboard.
     */
    private var awaitingDown = false

    /**
     * Does nothing without a binding. Otherwise it runs the block built by setupStickerJob in a
     * new main-thread scope, which nothing here cancels.
     */
    private fun setupSticker(kb: KeyboardLayoutBinding?) {
        kb ?: return
        CoroutineScope(Dispatchers.Main).launch(block = setupStickerJob(this@MyKeyboardView, kb))
    }

    private fun setupTalleTor(kb: KeyboardLayoutBinding?) {
        kb ?: return
        CoroutineScope(Dispatchers.Main).launch(block = setupTalleTorJob(this@MyKeyboardView, kb))
    }

    /**
     * Returns early without a binding. COLOR uses only the first entry of bgColors, and GRADIENT
     * builds a linear gradient from all of them in the model's orientation.
     */
    private fun applyBackground(m: ThemeJsonDataModel) {
        val bindingLocal = binding ?: return
        val iv = bindingLocal.ivBackground
        when (m.bgType) {
            BgType.COLOR -> {
                iv.setImageDrawable(ColorDrawable(Color.parseColor(m.bgColors[0])))
                iv.setBackgroundResource(0)
            }

            BgType.GRADIENT -> {
                val gd = GradientDrawable(m.gradientOrientation, ThemeUtils.parseColors(m.bgColors))
                // mutate() gives this drawable its own state before its gradient type is changed.
                gd.mutate()
                gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                iv.setImageDrawable(gd)
                iv.setBackgroundResource(0)
            }

            BgType.PHOTO_GIF -> {
                try {
                    // Glide loads the image or GIF from bgImagePath/bgImageName into the view.
                    // Exceptions from starting the load are swallowed, which leaves the previous
                    // background in place.
                    Glide.with(mContext)
                        .load(m.bgImagePath + File.separator + m.bgImageName)
                        .into(iv)
                    iv.setBackgroundResource(0)
                } catch (_: Exception) {
                }
            }
            else -> Unit
        }
        // Runs for every background type, so the brightness filter always replaces any earlier
        // filter.
        iv.clearColorFilter()
        iv.colorFilter = ThemeUtils.createBrightnessFilter(m.bgBrightness)
    }

    /**
     * Loads keyBg.png from the theme's key folder. When the file is missing or cannot be decoded,
     * decodeFile returns null and bg_round is used. The drawable's alpha is then set from
     * keyAlpha.
     */
    fun loadKeyBackground(m: ThemeJsonDataModel) {
        val path = m.keyBgPath + File.separator + "keyBg.png"
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for code 32 when the key's text is blank. It falls back to bg_round like the
     * other key backgrounds.
     */
    fun loadSpaceKeyBackground(m: ThemeJsonDataModel) {
        val path = m.keyBgPath + File.separator + "spaceKeyBg.png"
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mSpaceKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for key code -4.
     */
    fun loadEnterKeyBackground(m: ThemeJsonDataModel) {
        val path = m.keyBgPath + File.separator + "enterKeyBg.png"
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mEnterKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for key code -5.
     */
    fun loadDeleteKeyBackground(m: ThemeJsonDataModel) {
        val path = m.keyBgPath + File.separator + "deleteKeyBg.png"
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mDeleteKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for key code -2.
     */
    fun loadModeChangeKeyBackground(m: ThemeJsonDataModel) {
        val path = m.keyBgPath + File.separator + "modeChangeKeyBg.png"
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mModeChangeKeyBackground = d
        d?.alpha = m.keyAlpha
    }
    /**
     * Background for key code -1.
     */
    fun loadShiftKeyBackground(m: ThemeJsonDataModel) {
        val path = (m.keyBgPath + File.separator + "shiftKeyBg.png")
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mShiftKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for key code -6.
     */
    fun loadEmojiKeyBackground(m: ThemeJsonDataModel) {
        val path = (m.keyBgPath + File.separator + "emojiKeyBg.png")
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mEmojiKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for key code 44, the comma character.
     */
    fun loadCommaKeyBackground(m: ThemeJsonDataModel) {
        val path = (m.keyBgPath + File.separator + "commaKeyBg.png")
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mCommaKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * Background for key code 46, the period character.
     */
    fun loadDotKeyBackground(m: ThemeJsonDataModel) {
        val path = (m.keyBgPath + File.separator + "dotKeyBg.png")
        val bmp = BitmapFactory.decodeFile(path)
        val d: Drawable? = if (bmp != null) {
            BitmapDrawable(resources, bmp)
        } else {
            resources.getDrawable(R.drawable.bg_round, mContext.theme)
        }
        mDotKeyBackground = d
        d?.alpha = m.keyAlpha
    }

    /**
     * The vibrate_on_keypress preference defaults to on. Calls less than vibrateInterval ms after
     * the last queued task are dropped.
     */
    fun vibrateOnKeypress() {
        val prefs = KeyboardContextUtils.createDeviceStore(mContext).prefs

        val vibrateEnabled = prefs.getBoolean("vibrate_on_keypress", true)
        if (!vibrateEnabled) return

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastVibrateTime >= vibrateInterval) {
            val r = ActionRunnable(2, this)
            // The task runs on the background executor. lastVibrateTime is updated only when a
            // task is queued.
            vibrateExecutor.execute(r)
            lastVibrateTime = currentTime
        }
    }

    /**
     * Calls within soundInterval ms of the last handled call are dropped. With no theme model,
     * soundType is null and falls through to the SoundPool branch at full volume.
     */
    fun playKeySound(keyCode: Int) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastSoundTime >= soundInterval) {
            val soundType = themeJsonDataModel?.soundName
            // "SoundNone" plays nothing, but it still updates lastSoundTime below.
            if (soundType != "SoundNone") {
                if (soundType == "SoundDefault") {
                    // soundVolume is a percentage of the device's volume. Example: 60 plays the
                    // click at 0.6.
                    val volume =
                        themeJsonDataModel?.soundVolume?.div(100.0f) ?: 1.0f
                    // A volume of 0 plays no system effect.
                    if (volume != 0.0f) {
                        // Codes -5, -4 and 32 get the system delete, return and space sounds.
                        // Every other key gets the standard click.
                        when (keyCode) {
                            -5 -> audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, volume)
                            -4 -> audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, volume)
                            32 -> audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, volume)
                            else -> audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume)
                        }
                    }
                } else {
                    val volume = themeJsonDataModel?.soundVolume?.div(100.0f) ?: 1.0f
                    // Same left and right volume, priority 0, no loop and normal rate. Nothing
                    // plays when soundPool is null, for example after detach and before the next
                    // full theme apply.
                    soundPool?.play(soundId, volume, volume, 0, 0, 1.0f)
                }
            }
            lastSoundTime = currentTime
        }
    }

    /**
     * Shows recyclerEight and hides containerNine when visible is true, and the reverse when it is
     * false.
     */
    fun setMainViewsVisible(visible: Boolean) {

        binding?.recyclerEight?.isVisible = visible
        binding?.containerNine?.isGone = visible

    }

    // The names the other keyboard classes call these members by.
    fun playKeyFeedback() = vibrateOnKeypress()
    fun showSuggestions(visible: Boolean) = setMainViewsVisible(visible)
    fun setSuggestionsVisible(visible: Boolean) = setMainViewsVisible(visible)
    fun updateSuggestions() = releaseResources()
    fun refreshSuggestions() = releaseResources()
    fun changeKeyboardWidth() = showStickerPanel()
    fun closePanels() = resetStickerState()
    fun setLoading(visible: Boolean) = setToolbarVisible(visible)
    fun bindLayout(kb: KeyboardLayoutBinding, visible: Boolean) = bindBinding(kb, visible)
    fun refreshKeys() = invalidateAll()
    open fun refresh() = invalidateAll()
    fun reloadContentPanel() = setupSticker(binding)
    fun reloadOptionsPanel() = setupTalleTor(binding)
    fun onKeyPressed() = hideStickerPanel()
    fun onExtraKey() = hideEmojiPanels()
    fun attachBinding(kb: KeyboardLayoutBinding, visible: Boolean) = bindBinding(kb, visible)

    /**
     * Null or empty input is returned as it is. keyboard must already be set, because of the
     * non-null assertion.
     */
    fun formatKeyLabel(sequence: CharSequence?): CharSequence? {
        if (sequence == null || sequence.length == 0) {
            return sequence
        }

        val currentKb = keyboard!!
        // Only short labels of one or two characters whose first character is lowercase are
        // upper-cased, so multi-letter labels such as word keys keep their case.
        if (currentKb.shiftState != ShiftState.OFF && sequence.length < 3 && Character.isLowerCase(sequence[0])) {

            // Uppercase logic, with Turkish casing for keyboard language 10
            val device = KeyboardContextUtils.createDeviceStore(mContext)
            return if (device.layoutType() == 10) {
                // Turkish casing maps "i" to "İ", which the default locale would map to "I".
                sequence.toString().uppercase(Locale.forLanguageTag("tr"))
            } else {
                sequence.toString().uppercase(Locale.getDefault())
            }
        } else {
            return sequence
        }
    }

    /**
     * Records the new index before the preference check, so the index stays current even when
     * previews are turned off. Passing -1 asks for the bubble to be hidden after a delay.
     */
    fun showPopupForKey(i: Int) {
        val i2 = this.popupKeyIndex
        this.popupKeyIndex = i
        val device = KeyboardContextUtils.createDeviceStore(mContext)
        // The show_popup_on_keypress preference defaults to off. In that case no bubble is ever
        // shown or hidden here.
        if (!device.prefs.getBoolean("show_popup_on_keypress", false)) {
            return
        }
        if (i2 != this.popupKeyIndex) {
            if (previewPopup.isShowing && i == -1) {
                // Hiding is delayed by 100 ms through message 1, so a quick move to the next key
                // cancels it with removeMessages(1) before the bubble flickers.
                keyHandler!!.sendMessageDelayed(keyHandler!!.obtainMessage(1), 100)
            }
            if (i != -1) {
                val textView = previewText
                // The preview's background must be a LayerDrawable with the same two layers as the
                // popup keyboard. They are re-tinted on each show so that theme changes appear.
                val gradientDrawable = textView.background as LayerDrawable
                val frameDrawable = gradientDrawable.findDrawableByLayerId(R.id.exterior_color)
                val color1 = themeJsonDataModel?.exteriorColor ?: Color.parseColor("#2D2D2D")
                ThemeUtils.tintDrawable(frameDrawable, color1)
                val highlightDrawable = gradientDrawable.findDrawableByLayerId(R.id.interior_color)
                val color2 = themeJsonDataModel?.interiorColor ?: Color.parseColor("#55808080")
                ThemeUtils.tintDrawable(highlightDrawable, color2)
                textView.background = gradientDrawable
                if (i in 0 until keys.size) {
                    val key = keys[i]
                    if (key.icon != null) {
                        textView.setCompoundDrawables(null, null, null, key.icon)

                    } else {
                        // Labels longer than one character use the large size in bold, and single
                        // characters use the preview size.
                        if (key.text.length > 1) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize.toFloat())
                            textView.typeface = Typeface.DEFAULT_BOLD
                        } else {
                            textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                previewTextSize.toFloat()
                            )
                            textView.typeface = Typeface.DEFAULT
                        }

                        textView.setCompoundDrawables(null, null, null, null)
                        try {
                            textView.text = formatKeyLabel(key.text)
                        } catch (e: Exception) {
                        }
                    }
                    val color = themeJsonDataModel?.iconColor ?: textColor
                    textView.setTextColor(color)
                    // Both specs have mode 0, UNSPECIFIED, so the TextView reports its natural
                    // size. The bubble is at least as wide as the key.
                    textView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0)
                    )
                    val max = Math.max(textView.measuredWidth, key.width)
                    val layoutParams = textView.layoutParams
                    layoutParams?.width = max
                    val previewHeight = this.previewHeight
                    layoutParams?.height = previewHeight
                    popupX = key.left
                    // The bubble's bottom edge sits on the key's top edge. The popupOffset values
                    // are added so that a popup keyboard places its bubbles in window coordinates.
                    popupY = key.top - previewHeight
                    keyHandler!!.removeMessages(1)
                    getLocationInWindow(locationBuffer)
                    val location = locationBuffer
                    location[0] = location[0] + popupOffsetX
                    location[1] = location[1] + popupOffsetY
                    textView.background.state = if (key.popupResId != 0) LONG_PRESSABLE_STATE_SET else View.EMPTY_STATE_SET
                    popupX += locationBuffer[0]
                    popupY += locationBuffer[1]
                    // The same buffer now holds screen coordinates, which are used only for the
                    // top-edge check.
                    getLocationOnScreen(locationBuffer)
                    // keep the preview on screen when it would go above the top edge
                    if (popupY + locationBuffer[1] < 0) {
                        // The bubble is moved 2.5 key widths toward the middle of the keyboard and
                        // lowered by its own height. Example: a 100 px key on the left half moves
                        // it 250 px right.
                        if (key.left + key.width <= width / 2) {
                            popupX += (key.width * 2.5).toInt()
                        } else {
                            popupX -= (key.width * 2.5).toInt()
                        }
                        popupY += previewHeight
                    }
                    previewPopup.dismiss()
                    val code = key.code
                    // Codes -2 and -1 and keys with empty text never get a bubble. Without a
                    // window token, showAtLocation cannot attach the popup.
                    if (anchorView.windowToken != null && key.text.length > 0 && code != -2 && code != -1) {
                        previewPopup.width = max
                        previewPopup.height = previewHeight
                        previewPopup.showAtLocation(anchorView, 0, popupX, popupY)
                        textView.visibility = VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Loads the theme's sound file at priority 1. Without a pool, soundId becomes -1.
     */
    fun loadKeySound(m: ThemeJsonDataModel) {
        soundId = soundPool?.load(m.soundPath + File.separator + m.soundName, 1) ?: -1
    }

    /**
     * Cancelling the previous job first keeps only one sticker load running at a time.
     */
    fun launchStickerLoad(kb: KeyboardLayoutBinding?) {
        loadJob?.cancel()
        loadJob = CoroutineScope(Dispatchers.Main).launch(block = loadStickerJob(this@MyKeyboardView, kb))
    }
    /**
     * Replaces the key area with linearThree. keyboardView becomes INVISIBLE, so it keeps its
     * size, and imageSeven is swapped in for imageNine.
     */
    fun showStickerPanel() {
        if (!isStickerVisible) {
            binding?.let { kb ->
                ThemeUtils.show(kb.linearThree)
                kb.keyboardView.isInvisible = true
                isStickerVisible = true
                kb.imageSeven.visibility = VISIBLE
                kb.imageNine.visibility = GONE
            }
        }
    }
    /**
     * Resets the icon tabs to the first one and the emoji category selection to 0. It then shows
     * the main containers again, using linearThree or the keys depending on isStickerVisible.
     */
    fun resetStickerState() {
        binding?.let { kb ->
            iconAdapter?.let {
                it.selectedIndex = 0
                it.host.selectTab(0)
                it.notifyDataSetChanged()
            }
            emojiCategoryAdapter?.let {
                val selected = it.selectedPosition
                if (selected != 0) {
                    it.selectedPosition = 0
                    // Both the old and the new position are notified, so the old item loses its
                    // highlight and item 0 gains it.
                    it.notifyItemChanged(selected)
                    it.notifyItemChanged(it.selectedPosition)
                }

            }
            kb.recyclerTwo.visibility = VISIBLE
            kb.containerTen.visibility = GONE
            kb.containerSeven.visibility = GONE
            ThemeUtils.show(kb.containerNine)
            ThemeUtils.show(if (isStickerVisible) kb.linearThree else kb.keyboardView)
            ThemeUtils.show(kb.footerLayout)
        }
    }
    /**
     * Reverses showStickerPanel. When the sticker panel is not shown, it does nothing.
     */
    fun hideStickerPanel() {
        if (isStickerVisible) {
            binding?.let { kb ->
                kb.linearThree.visibility = GONE
                ThemeUtils.show(kb.keyboardView)
                isStickerVisible = false
                kb.imageSeven.visibility = GONE
                kb.imageNine.visibility = VISIBLE
            }
        }
    }

    /**
     * true makes recyclerEight INVISIBLE, which keeps its space, and false shows it.
     */
    fun setToolbarVisible(visible: Boolean) {
        if (visible)
            binding?.recyclerEight?.visibility = INVISIBLE
        else
            binding?.recyclerEight?.visibility = VISIBLE
    }

    /**
     * Repeats the key at longPressKeyIndex, so this must only run while that index is valid. Down
     * calls it with true and message 2 with false.
     */
    fun handleKeyRepeat(repeat: Boolean) {
        val key = keys[longPressKeyIndex]

        // For the space bar, the timed call only marks repeatTriggered, and vibrates the first
        // time. Move events then move the cursor instead of typing spaces.
        if (!repeat && key.code == 32) {
            if (!repeatTriggered) {
                vibrateOnKeypress()
            }
            repeatTriggered = true
        } else {
            // Other repeatable keys send currentKeyIndex each time. Message 2 reposts itself every
            // 50 ms after the first 400 ms.
            notifyKeySelected(currentKeyIndex, pressTime)
        }
    }

    /**
     * When recyclerEight is not idle, or is missing, layout suppression is switched on and off,
     * which RecyclerView uses to stop the current scroll.
     */
    fun suppressRecyclerLayout() {
        val recyclerView = binding?.recyclerEight
        if (recyclerView?.scrollState != 0) {

            binding?.recyclerEight?.suppressLayout(true)
            binding?.recyclerEight?.suppressLayout(false)

        }


    }

    /**
     * invalidateAll is needed so that onDraw removes the dimming that keyPopupShowing added.
     */
    fun dismissKeyPopup() {
        if (keyPopup.isShowing) {
            keyPopup.dismiss()
            keyPopupShowing = false
            invalidateAll()
        }
    }

     /**
      * Out-of-range indexes, including -1, send nothing and leave pressTime unchanged.
      */
     fun notifyKeySelected(i: Int, l: Long) {
        if (i != -1 && i >= 0 && i < keys.size) {
            val key = keys[i]
            mOnKeyboardActionListener?.onKey(key.code)
            pressTime = l
        }
    }

    /**
     * Reloads the text style list into the font panel.
     */
    fun refreshTextStyle() {
        CoroutineScope(Dispatchers.Main).launch { TextStyleDataTask(this@MyKeyboardView, binding)() }
    }

    /**
     * mTextStyleEnabled is the opposite of visible and is set before the IO-dispatched job starts.
     */
    fun bindBinding(kb: KeyboardLayoutBinding, visible: Boolean) {
        mTextStyleEnabled = !visible
        CoroutineScope(Dispatchers.IO).launch(block = bindBindingJob(this@MyKeyboardView, kb, visible))
    }


    /**
     * The Handler is created once per view and kept across detach, so messages removed in
     * cancelPendingMessages never reach an old handler.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeUtils.getSharedPrefs(mContext)
            .registerOnSharedPreferenceChangeListener(this)
        if(keyHandler == null ) {
            keyHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(message: Message) {
                    when (message.what) {
                        1 -> {
                            // Message 1 hides the preview text but leaves the PopupWindow itself
                            // showing.
                            previewText.visibility = INVISIBLE
                        }
                        2 -> {
                            // Message 2 is the key repeat. It keeps reposting until
                            // removeMessages(2) stops it on lift, cancel or a second finger.
                            handleKeyRepeat(false)
                            sendMessageDelayed(Message.obtain(this, 2), 50)
                        }
                        3 -> {
                            // Message 3 carries a MotionEvent.obtain copy of the touch. It is
                            // recycled after use, because the framework may reuse the original
                            // event.
                            val event = message.obj as MotionEvent
                            handlePopupKeyboard(this@MyKeyboardView, event)
                            event.recycle()
                        }
                    }

                }
            }

        }



    }
    /**
     * Stops listening for theme changes, closes both popups and stops timers. It then drops the
     * bitmap and popup cache and releases the SoundPool, so no sound plays until applyTheme
     * creates a new pool.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeUtils.getSharedPrefs(mContext)
            .unregisterOnSharedPreferenceChangeListener(this)
        if (previewPopup.isShowing) {
            previewPopup.dismiss()
        }
        cancelPendingMessages()
        dismissKeyPopup()

        buffer = null
        bufferCanvas=null
        popupViews.clear()

        soundPool?.let {
            it.release()
            soundPool = null
        }
    }

    /**
     * Removes repeat and long-press messages. Message 1, the delayed preview hide, is left to run.
     */
    fun cancelPendingMessages() {
        keyHandler?.let { handler ->
            handler.removeMessages(2)

            handler.removeMessages(3)
        }
    }

    /**
     * Stops recyclerEight scrolling and empties its view pool. With items in textImageAdapter, it
     * posts KeyboardDeferredTask(0, this). With no items, it hides the list. Without an adapter,
     * it does neither. Exceptions are swallowed.
     */
    fun releaseResources() {
        try {
            suppressRecyclerLayout()
            binding?.recyclerEight?.recycledViewPool?.clear()
            textImageAdapter?.let {
                if (it.itemCount > 0) {
                    binding?.recyclerEight?.post(KeyboardDeferredTask(0, this))
                } else {
                    setToolbarVisible(true)
                }
            }

        } catch (ignored: Exception ) {
        }
    }

    /**
     * The accessibility helper gets hover events first, so explore-by-touch can announce keys.
     * Unhandled events go to the default handling.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        val keyboardAccessHelper = accessHelper
        if (keyboardAccessHelper != null && keyboardAccessHelper.dispatchHoverEvent(event)) {
            return true
        }
        return super.dispatchHoverEvent(event)
    }

    /**
     * Hides the key area, sticker panel, containerNine and footer, shows containerSeven, and
     * starts EmojiCategoryLoader on a background thread.
     */
    fun hideEmojiPanels() {
        binding?.keyboardView?.isInvisible = true
        binding?.linearThree?.isGone = true
        binding?.containerNine?.isInvisible = true
        binding?.footerLayout?.isInvisible = true
        binding?.let { ThemeUtils.show(it.containerSeven) }
        try {
            ThemeUtils.runOnBackground(EmojiCategoryLoader(this))
        } catch ( error: Exception) {
            try {
                throw Exception()
            } catch ( error2: Exception) {
            }
        }
    }

    /** Stops a pending repeat or long press, closes the key popup and redraws every key. */
    fun reset() {
        cancelPendingMessages()
        dismissKeyPopup()
        invalidateAll()
    }

    /**
     * Used only for later preview bubbles. A bubble already showing keeps its size.
     */
    fun setPreviewHeight(height: Int) {
        previewHeight = height
    }

    /**
     * Missing editorInfo or extras give version 0.
     */
    fun setEditorInfo(editorInfo: EditorInfo?) {
        editorInfoVersion =  editorInfo?.extras?.getInt("android.support.text.emoji.emojiCompat_metadataVersion", 0) ?: 0
    }

    /**
     * The second argument is the new visibility of this view or of an ancestor. The id checks act
     * only when that view is recyclerEight or linearThree.
     */
    override fun onVisibilityChanged(view: View, detached: Int) {
        super.onVisibilityChanged(view, detached)

        if (view.id == R.id.recycler_eight &&   detached == GONE ) {

            resetStickerState()

        }
        if (view.id == R.id.linear_three &&   detached == GONE ) {

            hideStickerPanel()

        }

        // Becoming visible reloads stickers when their container is showing. It reattaches the
        // title, settings and delete-key listeners, and either refreshes emoji data for layout
        // type 18 or clears EmojiResourceLoader.extensionRules.
        if (detached == VISIBLE) {
            if (binding != null && binding!!.containerEleven.visibility == VISIBLE) {
                launchStickerLoad(binding)
            }
            val deviceContext = KeyboardContextUtils.getDeviceProtectedContext(mContext)

            binding?.let { b ->

                b.titleText.setOnClickListener(
                    KeyboardResetClickListener(this@MyKeyboardView, 0))
                b.textThree.setOnClickListener(SettingsClickListener(1, this@MyKeyboardView))
                b.buttonOne.setOnTouchListener(DeleteKeyTouchListener(b.buttonOne, this@MyKeyboardView))
            }

            val deviceStore = KeyboardContextUtils.createDeviceStore(deviceContext)
            if (deviceStore.layoutType() == 18) {
                ThemeUtils.runOnBackground(  EmojiDataRefresher(this@MyKeyboardView))
            } else {
                EmojiResourceLoader.extensionRules.clear()
            }
        }
    }

    /**
     * Redraws only when setShiftState reports a change.
     */
    private fun setShifted(shiftState: ShiftState) {
        keyboard?.let { ky ->
            if (ky.setShiftState(shiftState)) {
                invalidateAll()
            }
        }
    }

    /**
     * Keys are painted into the buffer bitmap only when something asked for a redraw. Every frame
     * then copies the whole bitmap to the screen.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (redrawPending || this.buffer == null || this.sizeChanged) {
            if (this.buffer == null || this.sizeChanged) {

                // The bitmap is recreated only when it is missing or its size differs. max(1, …)
                // avoids a zero size, which Bitmap.createBitmap rejects before the view has been
                // laid out.
                if (this.buffer == null || (this.sizeChanged && ((this.buffer!!.width != width) || (this.buffer!!.height != height)))) {
                    this.buffer =
                        Bitmap.createBitmap(max(1, width), max(1, height), Bitmap.Config.ARGB_8888)
                    this.bufferCanvas = Canvas(buffer!!)
                }
                // A new or resized bitmap is blank, so the whole view is marked dirty.
                invalidateAll()
                this.sizeChanged = false
            }
            if (keyboard != null) {
                val c = bufferCanvas!!

                c.save()
                val rect = dirtyRect
                // Painting is clipped to dirtyRect, so the CLEAR below and every key draw touch
                // only the area that was invalidated.
                c.clipRect(rect)
                val paint = keyPaint
                paint.color = this.textColor
                // Hint paint copied from keyPaint at 80% of its alpha, with the smaller label size
                // and the default typeface.
                val labelPaint = Paint().apply {
                    set(paint)
                    color =   ThemeUtils.scaleColorAlpha(paint.color, 0.8f)
                    textSize = labelTextSize
                    typeface = Typeface.DEFAULT
                }

                // Clears the clipped area to transparent, so the background image behind the view
                // shows through between keys.
                c.drawColor(0, PorterDuff.Mode.CLEAR)

                for (key in keys) {
                    var background: Drawable? = null
                    val code = key.code
                    // A space key with a visible label falls through to the ordinary key
                    // background.
                    if (code == 32 && key.text.isBlank()) {
                        background = mSpaceKeyBackground
                    } else if (code == -4) {
                        background = mEnterKeyBackground
                    } else if (code == -5) {
                        background = mDeleteKeyBackground
                    } else if (code == -2) {
                        background = mModeChangeKeyBackground
                    } else if (code == -1) {
                        background = mShiftKeyBackground
                    } else if (code == -6) {
                        background = mEmojiKeyBackground
                    } else if (code == 44) {
                        background = mCommaKeyBackground
                    } else if (code == 46) {
                        background = mDotKeyBackground
                    } else {
                        background = mKeyBackground
                    }
                    val keyHeight = key.height
                    var keyWidth = key.width
                    // Each key is drawn in its own coordinates, with (0, 0) at its top-left
                    // corner. This is undone after the key.
                    c.translate(key.left.toFloat(), key.top.toFloat())
                    background?.let { b ->
                        if (keyWidth != b.bounds.right || keyHeight != b.bounds.bottom) {
                            b.setBounds(0, 0, keyWidth, keyHeight)
                        }
                        // A sticky key, the highlighted popup key, is drawn in the focused state.
                        // All other keys are drawn in the default state.
                        b.state =
                            if (key.sticky) intArrayOf(android.R.attr.state_focused) else IntArray(
                                0
                            )
                        b.draw(c)
                    }
                    val label = formatKeyLabel(key.text)?.toString()
                    if (label != null && label.length > 0) {
                        // Labels longer than one character use largeTextSize, and single
                        // characters use the theme's size.
                        if (label.length > 1) {
                            paint.textSize = this.largeTextSize.toFloat()
                        } else {
                            paint.textSize = this.textColorSize
                        }
                        paint.color = this.textColor
                        val x = (keyWidth / 2)
                        // Centers the text vertically around the baseline. Example: keyHeight 120,
                        // textSize 40 and descent 10 give y = 60 + 15 = 75.
                        val y = (keyHeight / 2) + (paint.textSize - paint.descent()) / 2

                        c.drawText(label, x.toFloat(), y, paint)
                        val keyPopupCharacters = key.popupCharacters
                        if (keyPopupCharacters.length > 0) {

                            // with the numbers row shown, digit hints are not drawn on the keys
                            if (KeyboardContextUtils.createDeviceStore(mContext).prefs
                                    .getBoolean("show_numbers_row", true)
                            ) {
                                val matcher =
                                    Pattern.compile("\\d").matcher(keyPopupCharacters)
                                // matches() requires the whole string to be one digit. With the
                                // numbers row shown, a single-digit hint is skipped, while any
                                // other hint is still drawn in the key's top-right corner.
                                if (!matcher.matches()) {
                                    c.drawText(
                                        keyPopupCharacters,
                                        keyWidth - this.numberOffsetX,
                                        this.numberOffsetY,
                                        labelPaint
                                    )
                                }
                            } else {
                                c.drawText(
                                    keyPopupCharacters,
                                    keyWidth - this.numberOffsetX,
                                    this.numberOffsetY,
                                    labelPaint
                                )
                            }
                        }
                        paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
                    } else if (key.icon != null) {
                        keyboard?.let { ky ->

                            if (code == -1) {
                                // The shift key's icon is replaced by one of three drawables
                                // chosen by the shift state's order. Orders past 2 reuse the
                                // third.
                                val shfid = when (ky.shiftState.ordinal) {
                                    0 -> 2131165529
                                    1 -> 2131165531
                                    2 -> 2131165530
                                    else -> 2131165530
                                }
                                key.icon = ResourcesCompat.getDrawable(resources, shfid, mContext.theme)
                            }

                            val icon2 = key.previewIcon
                            // Only the emoji, delete, enter, shift and space keys (-6, -5, -4, -1
                            // and 32) have their icons tinted with the key text color.
                            when (code) {
                                -6, -5, -4, -1, 32 -> {
                                    ThemeUtils.tintDrawable(key.icon!!, textColor)
                                    icon2?.let { d ->
                                        ThemeUtils.tintDrawable(d, textColor)
                                    }
                                }

                                else -> {
                                }
                            }

                            val icon = key.icon!!
                            // With a preview icon, the main icon is drawn at 90% and centered, and
                            // the preview icon at 60% near the top-right. Example: width 100 and a
                            // 40 px preview icon give width2 24, placed from x 56 to 80 and y 32
                            // to 56.
                            if (icon2 != null) {
                                val width = (icon.intrinsicWidth * 0.9f).toInt()
                                val height = (icon.intrinsicHeight * 0.9f).toInt()
                                val width2 = (icon2.intrinsicWidth * 0.6f).toInt()
                                val height2 = (icon2.intrinsicHeight * 0.6f).toInt()
                                val left = (keyWidth / 2) - (width / 2)
                                val top = (keyHeight / 2) - (height / 2)
                                icon.setBounds(left, top, left + width, top + height)
                                icon.draw(c)
                                keyWidth -= 20
                                val left2 = keyWidth - width2
                                icon2.setBounds(
                                    left2,
                                    32,
                                    width2 + left2,
                                    height2 + 32
                                )
                                icon2.draw(c)
                                icon2.draw(c)
                            } else {
                                // Without a preview icon, the main icon is drawn at its own size
                                // and centered by translating the canvas.
                                val left2 = (keyWidth - icon.intrinsicWidth) / 2
                                val top2 = (keyHeight - icon.intrinsicHeight) / 2
                                c.translate(left2.toFloat(), top2.toFloat())
                                icon.setBounds(
                                    0,
                                    0,
                                    icon.intrinsicWidth,
                                    icon.intrinsicHeight
                                )
                                icon.draw(c)
                                c.translate(-left2.toFloat(), -top2.toFloat())
                            }


                        }
                    }
                    c.translate(-key.left.toFloat(), -key.top.toFloat())
                }
                // While the popup keyboard is open, the whole base keyboard is covered with black
                // at 30% alpha.
                if (this.keyPopupShowing) {
                    val color = Color.BLACK
                    paint.color = ThemeUtils.scaleColorAlpha(color, 0.3f)
                    c.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), paint)
                }
                bufferCanvas!!.restore()
                // Emptying the rectangle means the next repaint starts from only the areas
                // invalidated after this one.
                this.redrawPending = false
                rect.setEmpty()
            }
        }
        canvas.drawBitmap(buffer!!, 0.0f, 0.0f,null)

    }

    /**
     * Marks the whole view dirty and sets redrawPending, so the next onDraw repaints every key
     * into the bitmap.
     */
    fun invalidateAll() {
        val h = height
        val w = width

        dirtyRect.union(0,0,w,h)
        redrawPending = true
        invalidate()
    }

    /**
     * Invalid indexes are ignored. This does not set redrawPending, so the key's area is repainted
     * in the bitmap only when onDraw repaints for one of its other reasons.
     */
    fun invalidateKey(keyIndex: Int) {
        if (keyIndex >= 0 && keyIndex < this.keys.size) {
            val key = keys[keyIndex]
            val left = key.left
            val top = key.top
            val width = key.width
            val height = key.height

            dirtyRect.union(left,top,left + width,top+height)

            invalidate(key.left, key.top, key.left + width, key.top + height)
        }
    }

    /**
     * Reacts only to the THEME_JSON_MODEL key. A removed entry gives a null string and is ignored.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, value: String?) {
        if (value == "THEME_JSON_MODEL") {
            prefs?.getString("THEME_JSON_MODEL", null)?.let {
                val parser: Gson = jsonParser
                // Gson may return null for a "null" JSON string. The null is stored, but
                // applyTheme is skipped.
                val model: ThemeJsonDataModel? = parser.fromJson(it, ThemeJsonDataModel::class.java) as ThemeJsonDataModel?

                themeJsonDataModel = model
                model?.let { m ->
                    applyTheme(m)
                }
            }
        }
    }

    /**
     * Applies a theme model to this view. updateType limits the refresh: SOUND, KEY_STYLE,
     * KEY_STYLE_TRANSPARENCY and BACKGROUND each update one part, and any other type re-themes
     * everything.
     */
    fun applyTheme(m: ThemeJsonDataModel) {
        when (m.updateType) {
            KeyboardUpdateType.SOUND -> {
                loadKeySound(m)
            }

            // Reloads all nine key backgrounds from the theme folder, each with the model's
            // keyAlpha.
            KeyboardUpdateType.KEY_STYLE -> {
                loadKeyBackground(m)
                loadSpaceKeyBackground(m)
                loadEnterKeyBackground(m)
                loadDeleteKeyBackground(m)
                loadModeChangeKeyBackground(m)
                loadShiftKeyBackground(m)
                loadEmojiKeyBackground(m)
                loadCommaKeyBackground(m)
                loadDotKeyBackground(m)
            }

            // Changes only alpha on the drawables already loaded. Backgrounds not loaded yet stay
            // null.
            KeyboardUpdateType.KEY_STYLE_TRANSPARENCY -> {
                mKeyBackground?.alpha = m.keyAlpha
                mSpaceKeyBackground?.alpha = m.keyAlpha
                mEnterKeyBackground?.alpha = m.keyAlpha
                mDeleteKeyBackground?.alpha = m.keyAlpha
                mModeChangeKeyBackground?.alpha = m.keyAlpha
                mShiftKeyBackground?.alpha = m.keyAlpha
                mEmojiKeyBackground?.alpha = m.keyAlpha
                mCommaKeyBackground?.alpha = m.keyAlpha
                mDotKeyBackground?.alpha = m.keyAlpha
            }

            KeyboardUpdateType.BACKGROUND -> {
                applyBackground(m)
            }

            else -> {
                // Without a binding, the full re-theme stops after the background step, so key
                // colors, fonts, backgrounds and sound are not applied.
                applyBackground(m)
                binding?.let { kbinding ->

                    val seven = m.exteriorColor
                    val six = m.accentColor
                    val five = m.iconColor
                    val four = m.secondaryColor
                    val three = m.interiorColor
                    val eight = m.panelColor
                    val nine = m.buttonColor
                    val ten = m.cardColor

                    // Every icon in this list is tinted with the theme's iconColor.
                    val myColors = arrayOf(
                        kbinding.imageSix,
                        kbinding.imageSeven,
                        kbinding.imageNine,
                        kbinding.imageOne,
                        kbinding.imageFive,
                        kbinding.imageThree,
                        kbinding.imageFour,
                        kbinding.imageTwo,
                    )
                    for (i in myColors.indices) {
                        val icon = myColors[i]
                        ThemeUtils.tintImageView(icon, five)

                    }

                    // Each adapter receives its colors and is then fully rebound with
                    // notifyDataSetChanged.
                    menuAdapter?.let {
                        it.rippleStart = seven
                        it.rippleEnd = six
                        it.tintColor = five
                        it.notifyDataSetChanged()
                    }
                    iconAdapter?.let {
                        it.selectedTint = five
                        it.unselectedTint = four
                        it.selectedBackgroundColor = three
                        it.notifyDataSetChanged()
                    }
                    emojiAdapter?.let {
                        it.rippleColor = three
                        it.backgroundColor = six
                        it.notifyDataSetChanged()
                    }
                    emojiCategoryAdapter?.let {
                        it.selectedTint = five
                        it.unselectedTint = four
                        it.backgroundColor = eight
                        it.rippleColor = six
                        it.notifyDataSetChanged()
                    }
                    textAdapter?.let {
                        it.normalRippleColor = ten
                        it.selectedRippleColor = nine
                        it.normalTextColor = four
                        it.selectedTextColor = five
                        it.rippleColor = six
                        it.notifyDataSetChanged()
                    }
                    colorAdapter?.let {
                        it.normalColor = seven
                        it.pressedColor = six
                        it.textColor = five
                        it.notifyDataSetChanged()
                    }
                    stickerAdapter?.let {
                        it.tintColor = five
                        it.notifyDataSetChanged()
                    }
                    imageFileAdapter?.let {
                        it.rippleColor = three
                        it.backgroundColor = six
                        it.notifyDataSetChanged()
                    }
                    fontAdapter?.let {
                        it.normalBackground = ten
                        it.selectedBackground = nine
                        it.normalTextColor = four
                        it.selectedTextColor = five
                        it.cornerRadius = six
                        it.notifyDataSetChanged()
                    }
                    kbinding.captionText.setTextColor(five)
                    kbinding.avatarImage.setBackgroundDrawable(ThemeUtils.createRippleDrawable(nine, six))

                    kbinding.dividerOne.setBackgroundColor(five)
                    kbinding.dividerTwo.setBackgroundColor(five)
                    ThemeUtils.tintImageView(kbinding.iconTwo, five)
                    textImageAdapter?.let {
                        it.startColor = nine
                        it.textColor = five
                        it.endColor = six
                        it.notifyDataSetChanged()
                    }
                    ThemeUtils.tintImageView(kbinding.imageEight, five)
                    kbinding.textOne.setTextColor(five)
                    kbinding.linearThree.setBackgroundColor(three)
                    kbinding.containerSix.setBackgroundColor(eight)

                    kbinding.containerSeven.setBackgroundColor(three)
                    kbinding.containerEight.setBackgroundColor(eight)
                    kbinding.containerFive.setBackgroundColor(eight)
                    ThemeUtils.tintImageView(kbinding.imageSix, five)
                    ThemeUtils.tintImageView(kbinding.buttonOne, five)
                    kbinding.titleText.setTextColor(five)
                    kbinding.containerEleven.setBackgroundColor(eight)
                    kbinding.containerSixteen.setBackgroundColor(eight)
                    kbinding.textThree.setTextColor(five)
                    ThemeUtils.tintImageView(kbinding.buttonThree, five)
                    kbinding.linearTwo.setBackgroundColor(eight)
                    kbinding.textTwo.setTextColor(five)
                    ThemeUtils.tintImageView(kbinding.buttonTwo, five)

                    // Key text color and size are set here only. The size is worked out by the
                    // model from the current screen width in pixels.
                    textColor = m.keyTextColor
                    val dm = Resources.getSystem().displayMetrics
                    val wScreen = dm.widthPixels
                    val tf = m.getKeyTextSize(wScreen)
                    textColorSize = tf
                    keyPaint.textSize = tf
                    val f = File(m.fontPath + File.separator + m.fontName)
                    // Uses the theme's font file when it exists. Otherwise, or when the file is
                    // missing, the default typeface is used.
                    if (f.isFile) {
                        keyPaint.typeface = Typeface.createFromFile(f)
                    } else {
                        keyPaint.typeface = Typeface.DEFAULT
                    }
                    loadKeyBackground(m)
                    loadSpaceKeyBackground(m)
                    loadEnterKeyBackground(m)
                    loadDeleteKeyBackground(m)
                    loadModeChangeKeyBackground(m)
                    loadShiftKeyBackground(m)
                    loadEmojiKeyBackground(m)
                    loadCommaKeyBackground(m)
                    loadDotKeyBackground(m)
                    // The old pool is released before the new one is assigned. The sound is loaded
                    // afterwards, because loadKeySound needs the new pool: five streams, stream
                    // type 3, the music stream.
                    soundPool?.release()
                    soundPool = SoundPool(5, 3, 0)
                    loadKeySound(m)
                }
            }
        }
        // Runs for every update type, so any theme change repaints all keys.
        invalidateAll()
    }

    fun getMContext(): Context {
        return mContext
    }

    fun setMContext(context: Context) {
        this.mContext = context
    }

    fun getViewClickListener(): ViewClickListener? {
        return viewClickListener
    }

    fun setViewClickListener(viewClickListener2: ViewClickListener?) {
        this.viewClickListener = viewClickListener2
    }

    fun getMKeyBackground(): Drawable? {
        return mKeyBackground
    }

    fun setMKeyBackground(drawable: Drawable?) {
        mKeyBackground = drawable
    }

    fun getMSpaceKeyBackground(): Drawable? {
        return mSpaceKeyBackground
    }

    fun setMSpaceKeyBackground(drawable: Drawable?) {
        mSpaceKeyBackground = drawable
    }

    fun getMEnterKeyBackground(): Drawable? {
        return mEnterKeyBackground
    }

    fun setMEnterKeyBackground(drawable: Drawable?) {
        mEnterKeyBackground = drawable
    }

    fun getMDeleteKeyBackground(): Drawable? {
        return mDeleteKeyBackground
    }

    fun setMDeleteKeyBackground(drawable: Drawable?) {
        mDeleteKeyBackground = drawable
    }

    fun getMModeChangeKeyBackground(): Drawable? {
        return mModeChangeKeyBackground
    }

    fun setMModeChangeKeyBackground(drawable: Drawable?) {
        mModeChangeKeyBackground = drawable
    }

    fun getMShiftKeyBackground(): Drawable? {
        return mShiftKeyBackground
    }

    fun setMShiftKeyBackground(drawable: Drawable?) {
        mShiftKeyBackground = drawable
    }

    fun getMCommaKeyBackground(): Drawable? {
        return mCommaKeyBackground
    }

    fun setMCommaKeyBackground(drawable: Drawable?) {
        mCommaKeyBackground = drawable
    }

    fun getMEmojiKeyBackground(): Drawable? {
        return mEmojiKeyBackground
    }

    fun setMEmojiKeyBackground(drawable: Drawable?) {
        mEmojiKeyBackground = drawable
    }

    fun getMDotKeyBackground(): Drawable? {
        return mDotKeyBackground
    }

    fun setMDotKeyBackground(drawable: Drawable?) {
        mDotKeyBackground = drawable
    }

    fun getMOnKeyboardActionListener(): OnKeyboardActionListener? {
        return mOnKeyboardActionListener
    }

    open fun setMOnKeyboardActionListener(mOnKeyboardActionListener: OnKeyboardActionListener?) {
        this.mOnKeyboardActionListener = mOnKeyboardActionListener
    }

    fun getThemeJsonDataModel(): ThemeJsonDataModel? {
        return themeJsonDataModel
    }

    fun setThemeJsonDataModel(themeJsonDataModel: ThemeJsonDataModel?) {
        this.themeJsonDataModel = themeJsonDataModel
    }

    /**
     * Hides any preview and stops timers before switching. It copies the layout's keys, which must
     * be non-null, into mKeys, then re-measures and marks the bitmap for a size check and full
     * repaint.
     */
    fun setKeyboard(kb: KeyboardLayout) {
        if (this.keyboard != null) {
            showPopupForKey(-1)
        }
        cancelPendingMessages()
        keyboard=kb
        keys= ArrayList(keyboard!!.keys!!)
        requestLayout()
        this.sizeChanged = true
        invalidateAll()
        var minKeyDim = Int.MAX_VALUE
        for (key in keys) {
            minKeyDim = min(min(minKeyDim, key.width), key.height)
        }
        // Cached popups belong to the old key objects and are dropped.
        popupViews.clear()
        accessHelper = EmojiKeyboardAccessHelper(this, keyboard?.keys ?: emptyList<KeyboardLayout.Key>())
        ViewCompat.setAccessibilityDelegate(this, accessHelper)
        // The next touch must start with ACTION_DOWN before moves or lifts are handled on the new
        // keys.
        awaitingDown = true
    }

    /**
     * Height is always the layout's totalHeight. The measure spec's mode is ignored.
     */
    override fun onMeasure(i: Int, i2: Int) {
        if (keyboard == null) {
            setMeasuredDimension(0, 0)
        } else {
            var width = this.keyboard!!.keyboardWidth
            // The parent's size is used whenever it is less than 10 px wider than the layout.
            // Example: keyboardWidth 1080 and size 1085 give width 1085, while size 1200 keeps
            // 1080.
            if (MeasureSpec.getSize(i) < width + 10) {
                width = MeasureSpec.getSize(i)
            }
            setMeasuredDimension(width, this.keyboard!!.totalHeight)
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val eventAction = motionEvent.action

        // After a second finger lands, every event is consumed until ACTION_UP (1). A key
        // repeat still running is stopped then.
        if (secondaryPointer) {
            if (eventAction == 1) {
                secondaryPointer = false
                if (this.longPressKeyIndex != -1) {
                    keyHandler?.removeMessages(2)
                    this.longPressKeyIndex = -1
                }
            }
            return true
        }
        // While the popup keyboard shows, moves update its highlight, and a lift or cancel sends
        // the highlighted key and closes it. Processing then continues below, where awaitingDown
        // blocks base-key handling.
        if (keyPopup.isShowing) {
            if (eventAction == 2) {
                if (this.popupKeyboard != null) {
                    val location = intArrayOf(0, 0)
                    this.popupKeyboard!!.getLocationOnScreen(location)
                    val size = this.popupKeyboard!!.keys.size
                    // Above 9 keys the popup is treated as 9 columns wide. Example: 12 keys and
                    // width 900 give 100 px columns, and x 250 past the popup's left edge gives
                    // column 2 + 9 = 11.
                    val size2 = if (size > 9) max(size % 9, 1) else size
                    val columnWidth: Int =
                        if (size > 9) this.popupKeyboard!!.width / 9 else this.popupKeyboard!!.width / size2
                    val column: Int =
                        floor((motionEvent.x - location[0]).toDouble() / columnWidth.toDouble())
                            .toInt()
                    val highlightIndex: Int =
                        max(0, min(if (size > 9) max(0, column) + 9 else column, size - 1))
                    // The popup is redrawn only when the highlighted key changes.
                    if (highlightIndex != hoverKeyIndex) {
                        for (i2 in 0 until size) {
                            this.popupKeyboard!!.keys[i2].sticky = i2 == highlightIndex
                        }
                        hoverKeyIndex = highlightIndex
                        popupKeyboard!!.invalidateAll()
                    }
                    // dismiss once the finger slides too far beside the popup
                    if ((location[0] > 0 || location[1] > 0) && (location[0] - motionEvent.x > this.slideThreshold || motionEvent.x - (popupKeyboard!!.measuredWidth + location[0]) > this.slideThreshold)) {
                        dismissKeyPopup()
                    }
                }
            } else if (eventAction == 1 || eventAction == 3) {
                if (this.popupKeyboard != null) {
                    // The key marked sticky by the last highlight is sent. When none is marked,
                    // nothing is sent.
                    val selectedKey: KeyboardLayout.Key? =
                        popupKeyboard!!.keys.find { it.sticky }
                    if (selectedKey != null) {
                        mOnKeyboardActionListener?.onKey(selectedKey.code)
                    }
                }
                hoverKeyIndex = -1
                dismissKeyPopup()
            }
        }
        var touchX = motionEvent.x.toInt()
        var touchY = motionEvent.y.toInt()
        val action = motionEvent.actionMasked
        val currentTimeMs = motionEvent.eventTime
        val keyIndex = findKeyIndex(touchX, touchY)
        // While awaitingDown is set, only down and cancel are handled. While the popup dims the
        // keyboard, only cancel is handled.
        if ((!awaitingDown || action == 0 || action == 3) && (!keyPopupShowing || action == 3)) {
            when (action) {
                // ACTION_DOWN resets all timing and key-change state to the key under the finger
                // and reports onPress. A key outside every key reports code 0.
                0 -> {
                    awaitingDown = false
                    this.savedX = touchX
                    this.savedY = touchY
                    tapDuration = 0
                    holdTime = 0
                    previousKeyIndex = -1
                    currentKeyIndex = keyIndex
                    lastEventTime = motionEvent.eventTime
                    downTime = lastEventTime
                    val code = if (keyIndex != -1) keys[keyIndex].code else 0

                    this.mOnKeyboardActionListener?.onPress(code)
                    this.downKeyCode = code
                    var skipLongPress = false
                    // A modifier key starts message 2 after 400 ms. Non-space keys are also sent
                    // once at once, through handleKeyRepeat(true).
                    if (currentKeyIndex >= 0 && keys[currentKeyIndex].modifier) {
                        longPressKeyIndex = currentKeyIndex
                        keyHandler!!.sendMessageDelayed(
                            keyHandler!!.obtainMessage(2), 400)
                        if (keys[currentKeyIndex].code == 32) {
                            repeatStartX = -1
                        } else {
                            handleKeyRepeat(true)
                        }
                        // Sending the key may switch keyboards through the listener. setKeyboard
                        // then sets awaitingDown, so the repeat index is cleared and no long press
                        // is scheduled.
                        if (awaitingDown) {
                            longPressKeyIndex = -1
                            skipLongPress = true
                        }
                    }
                    // The long-press message carries its own copy of the event, because the
                    // framework may reuse this one.
                    if (!skipLongPress && currentKeyIndex != -1) {

                        keyHandler!!.sendMessageDelayed(
                            keyHandler!!.obtainMessage(3, MotionEvent.obtain(motionEvent)), longPressTimeout.toLong()
                        )
                    }
                    // Views whose anchorView has the id mini_keyboard_view show no previews.
                    if (anchorView.id != R.id.mini_keyboard_view) {
                        showPopupForKey(keyIndex)
                    }
                }
                // ACTION_UP stops timers and settles which key was hit, then sends it unless a
                // repeat already handled it.
                1 -> {
                    repeatStartX = 0
                    cancelPendingMessages()
                    if (keyIndex == currentKeyIndex) {
                        holdTime += currentTimeMs - lastEventTime
                    } else {
                        previousKeyIndex = currentKeyIndex
                        tapDuration = holdTime + (currentTimeMs - lastEventTime)
                        currentKeyIndex = keyIndex
                        holdTime = 0
                    }
                    // a very short touch on the new key is taken as the previous key
                    if (holdTime < tapDuration && holdTime < 70 && previousKeyIndex != -1) {
                        this.currentKeyIndex = previousKeyIndex
                        touchX = this.savedX
                        touchY = this.savedY
                    }
                    showPopupForKey(-1)
                    Arrays.fill(this.pointerKeys, -1)
                    val upKey: KeyboardLayout.Key? =
                        keys.getOrNull(this@MyKeyboardView.currentKeyIndex)
                    val functionCode: Int? = upKey?.code
                    // Once a repeat has run, the lift sends nothing, except for a space bar whose
                    // repeat never fired. That space is typed here once.
                    if ((this.longPressKeyIndex != -1) || this.keyPopupShowing || this.awaitingDown) {
                        if (functionCode == 32 && !repeatTriggered) {
                            notifyKeySelected(this@MyKeyboardView.currentKeyIndex, currentTimeMs)
                        }
                    } else {
                        notifyKeySelected(this@MyKeyboardView.currentKeyIndex, currentTimeMs)
                    }
                    // A key with code -2 at down is not redrawn on lift.
                    if (this@MyKeyboardView.downKeyCode != -2) {
                        invalidateKey(keyIndex)
                    }
                    longPressKeyIndex = -1

                    // Lets the click listener restore its keyboard after every key lift.
                    this.viewClickListener?.onRestoreKeyboard()
                    repeatTriggered = false
                }
                // ACTION_MOVE updates hold times. While a repeat is held, the current key does not
                // change.
                2 -> {
                    var sameKey = false
                    if (keyIndex != -1) {
                        if (currentKeyIndex == -1) {
                            currentKeyIndex = keyIndex
                            holdTime = currentTimeMs - downTime
                        } else if (keyIndex == this.currentKeyIndex) {
                            holdTime += currentTimeMs - lastEventTime
                            sameKey = true
                        } else if (longPressKeyIndex == -1) {
                            previousKeyIndex = currentKeyIndex
                            savedX = lastX
                            savedY = lastY
                            tapDuration = holdTime + (currentTimeMs - lastEventTime)
                            currentKeyIndex = keyIndex
                            holdTime = 0
                        }
                    }
                    if (repeatTriggered) {
                        // swiping on the space bar moves the cursor
                        if (repeatStartX == -1) {
                            repeatStartX = lastX
                        }
                        // Each full dragThreshold of travel since repeatStartX sends one swipe.
                        // Example: threshold 30 and deltaX −95 give −95 / 30 = −3 (division
                        // truncates), so three onSwipeLeft calls.
                        val deltaX = lastX - repeatStartX
                        val _a = -dragThreshold
                        if (deltaX < _a) {
                            var iterations1 = (deltaX / dragThreshold)
                            while (iterations1 < 0) {
                                this.mOnKeyboardActionListener?.onSwipeLeft()
                                iterations1++
                            }
                            repeatStartX = this.lastX

                        } else if (deltaX > dragThreshold) {
                            val iterations2 = (deltaX / dragThreshold)
                            for (i8 in 0 until iterations2) {
                                this.mOnKeyboardActionListener?.onSwipeRight()
                            }
                            repeatStartX = this.lastX
                        }


                    } else {
                        // When the finger reaches a different key, the long-press timer restarts
                        // for that key and its preview is shown.
                        if (!sameKey) {
                            keyHandler!!.removeMessages(3)
                            if (keyIndex != -1) {
                                keyHandler!!.sendMessageDelayed(
                                    keyHandler!!.obtainMessage(3, MotionEvent.obtain(motionEvent)), longPressTimeout.toLong()
                                )
                            }


                            if (anchorView.id != R.id.mini_keyboard_view) {
                                showPopupForKey(this.currentKeyIndex)
                            }

                            lastEventTime = currentTimeMs
                        }
                    }
                }
                // ACTION_CANCEL clears the repeat and popup state and waits for a fresh down.
                3 -> {
                    repeatTriggered = false
                    repeatStartX = 0
                    cancelPendingMessages()
                    dismissKeyPopup()
                    awaitingDown = true
                    showPopupForKey(-1)
                    invalidateKey(currentKeyIndex)
                }
                // When a second finger lands, the first finger's key is sent at once, then the
                // second finger's key is sent and pressed. The rest of the gesture is then
                // swallowed through secondaryPointer.
                5 -> {
                    secondaryPointer = true
                    keyHandler!!.removeMessages(3)
                    dismissKeyPopup()
                    motionEvent.x
                    motionEvent.y
                    notifyKeySelected(keyIndex, currentTimeMs)
                    // Pointer index 1 is the finger that just landed, so its key is found from its
                    // own coordinates.
                    val secondIndex = findKeyIndex(
                        motionEvent.getX(1).toInt(),
                        motionEvent.getY(1).toInt()
                    )
                    showPopupForKey(secondIndex)
                    notifyKeySelected(secondIndex, currentTimeMs)
                    val secondaryKey: KeyboardLayout.Key? =
                        keys.getOrNull(secondIndex)
                    val code: Int? =
                        secondaryKey?.code

                    if (code != null) {
                        this.mOnKeyboardActionListener?.onPress(code)
                    }
                    showPopupForKey(-1)
                    invalidateKey(this.currentKeyIndex)
                    // Returns before lastX and lastY are updated, so they keep the first finger's
                    // last position.
                    return true
                }
            }

            // Saved only for events that were handled, so ignored events do not move the swipe
            // reference.
            lastX = touchX
            lastY = touchY
        }
        return true
    }

    /**
     * Returns the first key in list order that contains the point, so on overlapping keys the
     * earlier one wins. Returns -1 when no key contains it.
     */
    fun findKeyIndex(x: Int, y: Int): Int {
        return keys.indexOfFirst { it.containsPoint(x, y) }
    }

}

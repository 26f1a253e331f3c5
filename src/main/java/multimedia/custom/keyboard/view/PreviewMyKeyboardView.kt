/*
 * Keyboard preview of the DIY and settings screens. It draws keys and handles touches as the
 * keyboard does; the screen gives it a theme model and the preview panel's views.
 */
package multimedia.custom.keyboard.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import app.ads.nativecache.runOnBackground
import app.binding.KeyboardPreviewBinding
import app.click.EmojiSupportPreviewTask
import app.click.PreviewRefreshTask
import app.click.PreviewTouchListener
import app.keyboard.action.OnKeyboardActionListener
import app.keyboard.layout.EmojiData
import app.keyboard.layout.KeyboardLayout
import java.io.File
import multimedia.custom.keyboard.model.ThemeJsonDataModel

class PreviewMyKeyboardView(context: Context, attrs: AttributeSet?) : MyKeyboardView(context, attrs) {

    companion object {
        /** Codes that keep repeating while held: delete and space. */
        @JvmField
        val REPEATABLE_KEYS = intArrayOf(-5, 32)

        /** State given to the key preview when the pressed key has a popup. */
        @JvmField
        val KEY_STATES = MyKeyboardView.LONG_PRESSABLE_STATE_SET

        /** Shows the emojis this device can draw in the preview's emoji list. */
        @JvmStatic
        fun updateKeys(view: PreviewMyKeyboardView, emojis: ArrayList<EmojiData>) {
            view.emojiList.clear()
            view.emojiList.addAll(emojis)
            view.emojiAdapter?.notifyDataSetChanged()
        }
    }

    private var keyboardHolder: KeyboardPreviewBinding? = null

    /**
     * What the back button's touch listener reads and writes: the keyboard's key list and
     * listener, and the held key. Its repeat messages go to repeatHandler, which hands the held key
     * to the keyboard's own repeat step every 50 ms until message 2 is removed.
     */
    @JvmField val keys: ArrayList<KeyboardLayout.Key> = mKeys
    @JvmField var pressedKeyIndex = -1
    @JvmField var currentKeyIndex = -1
    @JvmField var actionListener: OnKeyboardActionListener? = null
    @JvmField var repeatHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            if (message.what == 2) {
                mRepeatKeyIndex = pressedKeyIndex
                mCurrentKeyIndex = currentKeyIndex
                handleKeyRepeat(false)
                sendMessageDelayed(Message.obtain(this, 2), 50)
            }
        }
    }

    override fun setMOnKeyboardActionListener(mOnKeyboardActionListener: OnKeyboardActionListener?) {
        super.setMOnKeyboardActionListener(mOnKeyboardActionListener)
        actionListener = mOnKeyboardActionListener
    }

    /**
     * The key backgrounds the keys were last drawn with; the screen's opacity slider sets their
     * alpha and then calls markDirty.
     */
    @JvmField var keyBackground: Drawable? = null
    @JvmField var spaceKeyBackground: Drawable? = null
    @JvmField var enterKeyBackground: Drawable? = null
    @JvmField var deleteKeyBackground: Drawable? = null
    @JvmField var modeChangeKeyBackground: Drawable? = null
    @JvmField var shiftKeyBackground: Drawable? = null
    @JvmField var emojiKeyBackground: Drawable? = null
    @JvmField var commaKeyBackground: Drawable? = null
    @JvmField var dotKeyBackground: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        keyBackground = getMKeyBackground()
        spaceKeyBackground = getMSpaceKeyBackground()
        enterKeyBackground = getMEnterKeyBackground()
        deleteKeyBackground = getMDeleteKeyBackground()
        modeChangeKeyBackground = getMModeChangeKeyBackground()
        shiftKeyBackground = getMShiftKeyBackground()
        emojiKeyBackground = getMEmojiKeyBackground()
        commaKeyBackground = getMCommaKeyBackground()
        dotKeyBackground = getMDotKeyBackground()
    }

    /**
     * Starts the background checks the emoji panel needs: which emojis draw here, and the
     * extension rules.
     */
    fun init() {
        runOnBackground { EmojiSupportPreviewTask(this).invoke() }
        runOnBackground { PreviewRefreshTask(this).invoke() }
    }

    /**
     * Keeps the preview panel's views; holding its back button deletes like the delete key. The
     * keys take the model's label style and key backgrounds.
     */
    fun setKeyboardHolder(holder: KeyboardPreviewBinding) {
        keyboardHolder = holder
        holder.backButton.setOnTouchListener(PreviewTouchListener(holder.backButton, this))
        getThemeJsonDataModel()?.let { applyFontTheme(it) }
        refresh()
    }

    /** Closes the key popup shown over the preview. */
    fun closePreview() {
        dismissKeyPopup()
    }

    fun dismissPopup() {
        dismissKeyPopup()
    }

    /** A click on the preview closes its key popup. */
    fun onPreviewClick() {
        closePreview()
    }

    /** A tap on the preview's button: key feedback as on the keyboard, then the popup closes. */
    fun handleClick() {
        playKeyFeedback()
        closePreview()
    }

    /** Redraws every key, after a change to the model or to the key backgrounds. */
    fun refreshPreview() {
        invalidateAll()
    }

    fun markDirty() {
        invalidateAll()
    }

    /** Reloads the nine key backgrounds from the model's key image folder and redraws. */
    override fun refresh() {
        getThemeJsonDataModel()?.let { m ->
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
        invalidateAll()
    }

    /**
     * Loads the model's key sound; the pool (five sounds at a time, as the keyboard's) is made on
     * first use.
     */
    fun applyTouchSoundTheme(m: ThemeJsonDataModel) {
        if (soundPool == null) soundPool = SoundPool(5, 3, 0)
        loadKeySound(m)
    }

    /**
     * Draws the key labels in the model's text colour, size (from the screen width, as the
     * keyboard's) and font, or the default font when the file is missing.
     */
    fun applyFontTheme(m: ThemeJsonDataModel) {
        textColor = m.keyTextColor
        textColorSize = m.getKeyTextSize(Resources.getSystem().displayMetrics.widthPixels)
        val f = File(m.fontPath + File.separator + m.fontName)
        keyPaint.typeface = if (f.isFile) Typeface.createFromFile(f) else Typeface.DEFAULT
        invalidateAll()
    }
}

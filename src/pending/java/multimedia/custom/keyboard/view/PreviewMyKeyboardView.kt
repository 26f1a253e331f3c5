/*
 * Keyboard preview of the DIY and settings screens. It draws keys and handles touches as the
 * keyboard does; the screen gives it a theme model and the preview panel's views.
 */
package multimedia.custom.keyboard.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.ads.nativecache.runOnBackground
import app.binding.KeyboardPreviewBinding
import app.click.EmojiSupportPreviewTask
import app.click.PreviewRefreshTask
import app.click.PreviewTouchListener
import app.keyboard.layout.EmojiData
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
     * Starts the background checks the emoji panel needs: which emojis draw here, and the
     * extension rules.
     */
    fun init() {
        runOnBackground { EmojiSupportPreviewTask(this).invoke() }
        runOnBackground { PreviewRefreshTask(this).invoke() }
    }

    /**
     * Keeps the preview panel's views; holding its back button deletes like the delete key.
     */
    fun setKeyboardHolder(holder: KeyboardPreviewBinding) {
        keyboardHolder = holder
        holder.backButton.setOnTouchListener(PreviewTouchListener(holder.backButton, this))
    }

    /** Closes the key popup shown over the preview. */
    fun closePreview() {
        dismissKeyPopup()
    }

    /** A click on the preview closes its key popup. */
    fun onPreviewClick() {
        closePreview()
    }

    /**
     * Draws the key labels in the model's text colour and font, or the default font when the file
     * is missing.
     */
    fun applyFontTheme(m: ThemeJsonDataModel) {
        textColor = m.keyTextColor
        val f = File(m.fontPath + File.separator + m.fontName)
        keyPaint.typeface = if (f.exists()) Typeface.createFromFile(f) else Typeface.DEFAULT
        invalidateAll()
    }
}

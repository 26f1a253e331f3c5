/*
 * Switches the keyboard between three panels that are never shown together: index 0 shows
 * containerEleven, 1 shows linearTwo and 2 shows linearOne, and each hides the other two. Each
 * branch acts only when its panel is not already visible. It resets the matching adapter's
 * selection to 0, then loads that panel: emoji, text art or stickers. Any other index changes
 * nothing.
 */
package multimedia.custom.keyboard.view

import android.view.View
import app.binding.KeyboardLayoutBinding
import app.ads.nativecache.ThemeUtils
import app.click.EmojiCategoryLoader

class TabSwitcher(
    private val view: MyKeyboardView,
    private val binding: KeyboardLayoutBinding
) {
    fun selectTab(i: Int) {
        when (i) {
            0 -> {
                // Checking visibility first makes re-selecting the open tab do nothing, so its
                // selection and loading are not reset.
                if (binding.containerEleven.visibility != View.VISIBLE) {
                    binding.containerEleven.visibility = View.VISIBLE
                    binding.linearTwo.visibility = View.GONE
                    binding.linearOne.visibility = View.GONE
                    val emojiCategoryAdapter = view.emojiCategoryAdapter
                    if (emojiCategoryAdapter != null) {
                        emojiCategoryAdapter.selectedPosition = 0
                    }
                    try {
                        // Hands the emoji category load to ThemeUtils.runOnBackground; an
                        // exception thrown from this call is swallowed and the tab switch still
                        // stands.
                        ThemeUtils.runOnBackground(EmojiCategoryLoader(view))
                    } catch (e: Exception) {
                        try {
                            throw Exception()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            1 -> {
                if (binding.linearTwo.visibility != View.VISIBLE) {
                    binding.containerEleven.visibility = View.GONE
                    binding.linearTwo.visibility = View.VISIBLE
                    binding.linearOne.visibility = View.GONE
                    val textAdapter = view.textAdapter
                    if (textAdapter != null) {
                        textAdapter.selectedPosition = 0
                    }
                    // This runs after the panels are swapped, so the helper sees linearTwo already
                    // visible.
                    view.reloadOptionsPanel()
                }
            }
            2 -> {
                if (binding.linearOne.visibility != View.VISIBLE) {
                    binding.containerEleven.visibility = View.GONE
                    binding.linearTwo.visibility = View.GONE
                    binding.linearOne.visibility = View.VISIBLE
                    val stickerAdapter = view.stickerAdapter
                    if (stickerAdapter != null) {
                        stickerAdapter.selectedPosition = 0
                    }
                    view.reloadContentPanel()
                }
            }
        }
    }
}

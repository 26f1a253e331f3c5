/*
 * Turns one View.OnClickListener class into twelve screen actions, picked by the integer kind
 * fixed at construction. onClick casts target to the activity or view that matches kind, then
 * works through that screen's binding, adapter, preferences or navigation. A target of the wrong
 * type for its kind throws ClassCastException only when the view is clicked, not at construction.
 * Branches 8 and 11 start work on a new IO coroutine scope and return at once. The other branches
 * run entirely on the calling thread.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.ads.nativecache.checkInputMethodStatus
import app.ads.nativecache.createDeviceStore
import app.ads.nativecache.getStringRes
import app.ads.nativecache.hasInternetConnection
import app.actions.talleTorCategorySaveCoroutine
import app.dialog2.RateUsBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.CropActivity
import multimedia.custom.keyboard.activity.CustomKeyboardActivity
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity
import multimedia.custom.keyboard.activity.KeyStyleActivity
import multimedia.custom.keyboard.activity.LanguageActivity
import multimedia.custom.keyboard.activity.MainActivity
import multimedia.custom.keyboard.activity.SearchActivity
import multimedia.custom.keyboard.activity.SettingsActivity
import multimedia.custom.keyboard.activity.TalleTorActivity
import multimedia.custom.keyboard.activity.ThemesForYouActivity
import multimedia.custom.keyboard.activity.ViewAllThemesActivity
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity
import multimedia.custom.keyboard.model.ButtonState
import multimedia.custom.keyboard.utils.MyApplication
import multimedia.custom.keyboard.view.PreviewMyKeyboardView

// Shared click listener; kind selects which screen's action runs on target.
class ClickDispatcher(val target: KeyEvent.Callback, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        val t = target

        // Each kind from 0 to 10 has its own branch. Any other value, including negatives, falls
        // to the last branch and is cast to ViewMyCreationKeyboardActivity.
        when (kind) {

            0 -> (t as PreviewMyKeyboardView).closePreview()
            1 -> (t as CropActivity).binding.cropImageView.rotateImage(-90)
            2 -> (t as CustomKeyboardActivity).onBackPressedDispatcher.onBackPressed()
            3 -> {
                val a = t as KeyStyleActivity
                // Showing the open icon and hiding both the close icon and the keyboard holder
                // returns the screen to its collapsed state.
                a.binding.ivOpenKeyboard.visibility = View.VISIBLE
                a.binding.ivCloseKeyboard.visibility = View.GONE
                a.binding.keyboardLayout.keyboardHolder.visibility = View.GONE
            }
            4 -> { val a = t as LanguageActivity
                val prefs = a.createDeviceStore()
                // The adapter's selected language id is stored before finishing.
                // apply() writes asynchronously, so finish() is not delayed.
                prefs.prefs.edit().putInt("keyboard_language", a.languageAdapter.selectedId).apply()
                a.finish()
            }
            5 -> { val a = t as MainActivity
                // Without a connection the themes screen does not open, and a short toast is shown
                // instead.
                if (a.hasInternetConnection()) {
                    a.startActivity(Intent(a.appContext, ViewAllThemesActivity::class.java).putExtra("fromKeyboard", false))
                } else Toast.makeText(a.appContext, a.getStringRes(R.string.title_no_internet), Toast.LENGTH_SHORT).show()
            }
            6 -> { val a = t as SearchActivity

                a.binding.searchInput.setText("")
                a.binding.searchInput.requestFocus()
                val et = a.binding.searchInput
                // The soft keyboard is requested only when focus was actually granted.
                // SHOW_IMPLICIT lets the input method decline the request.
                if (et.requestFocus()) {
                    val imm = a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            7 -> { val a = t as SettingsActivity

                val prefManager = a.application as MyApplication
                prefManager.isAdDisabled = true
                // The sheet is stored in bottomSheetDialog before it is shown, so the activity
                // keeps a reference to it.
                RateUsBottomSheet(a.context).also { a.bottomSheetDialog = it }.show(
                    a.supportFragmentManager,
                    "RateUsBottomSheetDialog"
                )
            }
            8 -> { val a = t as TalleTorActivity
                
                // While the category item is still loading, the click only shows a toast. changed
                // is not set and nothing is saved.
                if (a.talleTorCategoryItem.isLoading) {
                    Toast.makeText(a.context, a.getString(R.string.all_category_getting_loaded), Toast.LENGTH_SHORT).show()
                    return
                }
                a.changed = true
                // The category is saved on the IO dispatcher, off the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    talleTorCategorySaveCoroutine(a)
                }

            }
            9 -> (t as ThemesForYouActivity).onBackPressedDispatcher.onBackPressed()
            10 -> { val a = t as ViewAllThemesActivity
                // When online, the offline layout is hidden and categories are reloaded. When
                // offline, refreshData runs instead.
                if (a.hasInternetConnection()) {
                    a.binding.offlineLayout.visibility = View.GONE
                    a.loadCategories()
                } else a.refreshData()
            }
            else -> { val a = t as ViewMyCreationKeyboardActivity

                when (a.buttonState) {
                    ButtonState.APPLY -> {
                        // The keyboard is applied only when both values of the pair are true.
                        // Otherwise the setup screen opens so the user can finish enabling the
                        // keyboard.
                        if (a.checkInputMethodStatus().let { it.first && it.second }) {
                            CoroutineScope(Dispatchers.IO).launch {
                                a.applyKeyboard()
                            }
                        }
                        else a.startActivity(Intent(a.context, KeyBoardSetupActivity::class.java))

                    }
                    ButtonState.APPLIED -> {
                        // An already-applied theme only shows a toast. Any other button state
                        // ignores the click.
                        Toast.makeText(a.context, a.getString(R.string.avail_more_theme), Toast.LENGTH_SHORT).show()
                    }
                    else -> Unit
                }

            }
        }
    }
}

/*
 * Builds up to five word suggestions for the word being typed and then shows or hides the
 * keyboard's suggestion strip. findSuggestion runs the filter on the IO dispatcher, reads back the
 * shared MyKeyboardView.keyLabelList that the filter refills, and clears ime.inputJob at the end.
 * The filter takes prefix matches from AdCache.allWords. When the typed word itself is among them,
 * it reorders them and may insert the word paired with a matched entry of AdCache.priorityWords.
 */
package support

import app.keyboard.layout.AdCache
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME
import multimedia.custom.keyboard.view.MyKeyboardView

object FindSuggestionCoroutine {
    /**
     * Starts the lookup on the main dispatcher; the returned job lets the next keystroke cancel it.
     */
    @JvmStatic
    fun start(ime: MyPhotoKeyBoardIME): Job = CoroutineScope(Dispatchers.Main).launch { findSuggestion(ime) }

    suspend fun CoroutineScope.findSuggestion(ime: MyPhotoKeyBoardIME) {
        withContext(Dispatchers.IO) {
            FilterSuggestionsCoroutine.run { filterSuggestions(ime) }
        }
        // The strip shows only when a word is in progress, the filter left at least one label and
        // suggestions are enabled; otherwise it is hidden even though older labels may remain in
        // the list.
        if (ime.currentWord.isNotEmpty() && MyKeyboardView.keyLabelList.isNotEmpty() && ime.suggestionsEnabled) {
            ime.keyboardView?.setSuggestionsVisible(true)
            ime.keyboardView?.refreshSuggestions()
        } else {
            ime.keyboardView?.setSuggestionsVisible(false)
        }
        // This runs after the view update, so inputJob becomes null only once the whole lookup is
        // finished.
        ime.inputJob = null
    }


    object FilterSuggestionsCoroutine {
        suspend fun CoroutineScope.filterSuggestions(ime: MyPhotoKeyBoardIME) {
            // An empty word or a cancelled scope returns here and leaves keyLabelList holding its
            // previous labels.
            if (ime.currentWord.isEmpty() || !this.isActive) return

            try {
                // Matching ignores case, and take(5) keeps the first five matches in
                // AdCache.allWords iteration order.
                val candidates = AdCache.allWords
                    .filter { word -> word.lowercase(Locale.getDefault()).startsWith(ime.currentWord.lowercase(Locale.getDefault()), ignoreCase = true) }
                    .take(5)

                val suggestions = ArrayList(candidates)


                val lowerCurrentWord = ime.currentWord.lowercase(Locale.getDefault())

                // Candidates are reordered, and a paired word considered, only when the lowercased
                // typed word appears exactly among them.
                if (suggestions.contains(lowerCurrentWord)) {

                    // Every candidate starts with the typed word, so none is shorter than it, and
                    // the exact match lands at or near the front.
                    suggestions.sortWith(LengthThenAlphaComparator())


                    // priorityWords[i] pairs with secondaryWords[i] by index. The first listed
                    // priority word whose partner is missing gets that partner inserted right
                    // after it, then the loop stops, so the list grows to at most six.
                    for (i in 0 until AdCache.priorityWords.size) {
                        if (!this.isActive) break

                        val priorityWord = AdCache.priorityWords[i]
                        if (suggestions.contains(priorityWord)) {

                            val index = suggestions.indexOf(priorityWord)

                            if (index != -1 && AdCache.secondaryWords.size > i) {
                                val corresponding = AdCache.secondaryWords[i]

                                if (!suggestions.contains(corresponding)) {
                                    suggestions.add(index + 1, corresponding)
                                    break
                                }
                            }
                        }
                    }
                }

                // The shared list is cleared and refilled in place, so anything holding this same
                // list sees the new labels.
                withContext(Dispatchers.Main) {
                    val keyLabelList = MyKeyboardView.keyLabelList
                    keyLabelList.clear()
                    keyLabelList.addAll(suggestions)
                }

            } catch (e: Exception) {
                // On failure the previous suggestions are kept
            }
        }

        /**
         * Sorts by length first and by String.compareTo on equal length; nulls come first.
         */
        class LengthThenAlphaComparator : Comparator<String?> {
            override fun compare(o1: String?, o2: String?): Int {
                if (o1 == null && o2 == null) return 0
                if (o1 == null) return -1
                if (o2 == null) return 1

                if (o1.length > o2.length) return 1
                else if (o1.length < o2.length) return -1

                return o1.compareTo(o2)
            }
        }
    }
}

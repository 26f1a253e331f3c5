/*
 * Passes taps on a suggestion on to the view's click listener when one is set.
 */
package multimedia.custom.keyboard.view

class ViewClickForwarder(private val view: MyKeyboardView) {
    fun onNameSelected(item: String) {
        view.getViewClickListener()?.onSuggestionsClick(item)
    }
}

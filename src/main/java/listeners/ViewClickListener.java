package listeners;

/**
 * Receives taps on the keyboard's suggestion strip and the end of each key press.
 */
public interface ViewClickListener {
    void onSuggestionsClick(String word);

    void onRestoreKeyboard();
}

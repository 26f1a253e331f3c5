package app.keyboard.action;

import android.net.Uri;

/**
 * Receives what a keyboard view produces: key presses and releases, committed text or text art,
 * content picked from a panel, and swipes.
 */
public interface OnKeyboardActionListener {
    void onPress(int primaryCode);

    void onKey(int primaryCode);

    void onText(String text);

    void onTalleTor(String talleTor);

    void onContentUri(Uri uri);

    void onSwipeLeft();

    void onSwipeRight();

    void onSwipeDown();
}

/*
 * Opens one app screen when a keyboard menu cell is tapped. The adapter supplies the context and
 * the listener holds the cell's position, both fixed when the listener is built; onClick maps that
 * position to an activity class and starts it with a single intent.
 */
package keyboard.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.TextStyleActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;

/**
 * Keyboard menu cell tap, by position: 0 Theme, 1 DIY, 2 Setting, 3 Language, 4 Text style,
 * 5 Text art, 6 Sticker. The screen is started from the input method service, so it needs a new
 * task; fromKeyboard tells it where it was opened from.
 */
public final class KeyboardMenuClickListener implements View.OnClickListener {
    /**
     * Only its context is read, and only at click time.
     */
    public final KeyboardMenuAdapter adapter;
    /**
     * Position of the cell when it was bound; it alone picks the screen.
     */
    public final int position;

    public KeyboardMenuClickListener(KeyboardMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final Context context = this.adapter.context;
        final Class<?> screen;
        switch (this.position) {
            case 0:
                screen = ViewAllThemesActivity.class;
                break;
            case 1:
                screen = CustomKeyboardActivity.class;
                break;
            case 2:
                screen = SettingsActivity.class;
                break;
            case 3:
                screen = LanguageActivity.class;
                break;
            case 4:
                screen = TextStyleActivity.class;
                break;
            case 5:
                screen = TalleTorCategoryActivity.class;
                break;
            case 6:
                screen = StickerCategoryActivity.class;
                break;
            // Any position outside 0 to 6 starts nothing.
            default:
                return;
        }
        final Intent intent = new Intent(context, screen);
        // setFlags replaces every flag on the intent, so this is its only one; Android rejects a
        // start from a non-activity context without it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Always true on this path, so the started screen can tell it came from the keyboard.
        intent.putExtra("fromKeyboard", true);
        context.startActivity(intent);
    }
}

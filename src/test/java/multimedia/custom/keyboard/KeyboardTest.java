/*
 * Tests the input method service under Robolectric with native graphics, binding it to a real
 * EditText the way the system does and driving it with touch events on its keyboard view. bind
 * builds a service, gives its window a token, binds input and calls startInput, which makes the
 * editor's InputConnection and shows the soft input. press and type send a down and an up event at
 * a key's centre and advance the main looper by the hold time, so that delayed work such as
 * repeats and long presses runs in between. Results are read from the editor's text and selection,
 * the service's shift state, shared preferences and the views in the service's binding. setUp
 * clears the static text-style labels and writes a default theme whose key-image folder is the
 * cache directory.
 */
package multimedia.custom.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.autofill.inline.UiVersions;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.keyboard.layout.AppPreferences;
import app.keyboard.layout.KeyboardLayout;
import app.keyboard.layout.ShiftState;
import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.services.MyPhotoKeyBoardIME;
import multimedia.custom.keyboard.view.MyKeyboardView;
/** The keyboard as Android binds it to an editor: keys touched on its view reach the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardTest {
    private Application app;
    private SharedPreferences prefs;
    private MyPhotoKeyBoardIME ime;
    /**
     * The service's InputMethodImpl, through which the test plays the system's part: binding,
     * starting input and showing the window.
     */
    private InputMethodService.InputMethodImpl method;
    private EditText editor;
    /**
     * The connection passed to the latest startInput; bind checks that the service reports this
     * same object.
     */
    private InputConnection connection;
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        app = RuntimeEnvironment.getApplication();
        prefs = store().prefs;
        // The chosen text style lives in a static map, which outlasts one test in this JVM.
        MyKeyboardView.keyLabels.clear();
        // The default theme as the first run writes it, its key images looked for in a folder of
        // the test's own: Robolectric's native file opening creates the files it is asked for.
        ThemeUtils.migrateThemes(app);
        // Only the key-image folder changes; the rest of the migrated theme stays as written.
        ThemeJsonDataModel model = gson.fromJson(store().getThemeJson(), ThemeJsonDataModel.class);
        model.setKeyBgPath(app.getCacheDir().getPath());
        store().setThemeJson(gson.toJson(model));
    }

    /** Binds the service to a new editor as the system does: window token, binding, start, show. */
    private void bind(int inputType, int imeOptions) {
        // Makes a fresh EditText for each bind. The overload below takes a prepared field for
        // tests that need a listener on it first.
        bind(new EditText(app), inputType, imeOptions);
    }

    private void bind(EditText field, int inputType, int imeOptions) {
        editor = field;
        editor.setInputType(inputType);
        editor.setImeOptions(imeOptions);
        // A new service on every call, so a second bind in one test starts from a freshly created
        // service.
        ime = Robolectric.buildService(MyPhotoKeyBoardIME.class).create().get();
        method = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        // attachToken's window part; Robolectric has no display area for the window context.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ReflectionHelpers.ClassParameter.from(IBinder.class, new Binder()));
        // The binding carries the test process's own uid and pid, as for an editor in the same
        // process.
        method.bindInput(new InputBinding(editor.onCreateInputConnection(new EditorInfo()), null, android.os.Process.myUid(), android.os.Process.myPid()));
        startInput();
        // startInput must leave the service holding exactly the connection the editor created.
        assertSame(connection, ime.getCurrentInputConnection());
    }

    /** The editor gains focus: the system starts input on it and shows the input method. */
    private void startInput() {
        EditorInfo info = new EditorInfo();
        connection = editor.onCreateInputConnection(info);
        info.packageName = app.getPackageName();
        method.startInput(connection, info);
        method.showSoftInputWithToken(0, null, new Binder(), null);
        AppRun.waitFor(() -> true, 0);
    }

    private KeyboardLayout.Key key(int code) {
        // A linear search of the current layout's keys. Letter keys carry their character as code,
        // so 'q' or ' ' finds the letter or space key. The tests use negative codes for function
        // keys: -1 shift, -2 symbols, -4 enter, -5 delete and -6 language.
        for (KeyboardLayout.Key key : ime.keyboard.keys) {
            if (key.code == code) {
                return key;
            }
        }
        // Throwing instead of returning null turns a key absent from the layout into an assertion
        // failure at the lookup. Tests that expect absence search the key list directly.
        throw new AssertionError("no key " + code);
    }

    private MotionEvent touch(int action, KeyboardLayout.Key key) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal; the point is the key's centre in view coordinates.
        return MotionEvent.obtain(now, now, action, key.left + key.width / 2f, key.top + key.height / 2f, 0);
    }

    /** Presses a key on the keyboard view, holds it for the given time, and lifts. */
    private void press(int code, long holdMillis) {
        KeyboardLayout.Key key = key(code);
        MyKeyboardView view = ime.keyboardView;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, key));
        // idleFor advances the main looper's clock, so anything the view scheduled within the
        // hold, such as delete repeats or an accent popup, runs before the lift.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, key));
        AppRun.waitFor(() -> true, 0);
    }

    private void type(String text) {
        for (char c : text.toCharArray()) {
            // 40 ms per key, well short of the 700 ms holds the tests use for long presses.
            press(c, 40);
        }
    }

    private String text() {
        return editor.getText().toString();
    }

    @Test
    public void typesHiThereWithShift() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        assertTrue(ime.keyboardView.isAttachedToWindow());
        // One shift press gives ON_ONE_CHAR: the first letter comes out upper case and the state
        // drops back to OFF.
        press(-1, 40);
        assertEquals(ShiftState.ON_ONE_CHAR, ime.keyboard.shiftState);
        type("hi there");
        assertEquals("Hi there", text());
        assertEquals(ShiftState.OFF, ime.keyboard.shiftState);
    }

    @Test
    public void keyboardUsedBeforeTheAppWritesTheDefaultTheme() {
        // Removing THEME_JSON_MODEL before the service starts recreates a keyboard opened before
        // the app has ever run.
        prefs.edit().remove("THEME_JSON_MODEL").commit();
        Robolectric.buildService(MyPhotoKeyBoardIME.class).create();
        // The default theme is written in the background; the test waits until the stored JSON is
        // non-empty.
        AppRun.waitFor(() -> !store().getThemeJson().isEmpty(), 5000);
        ThemeJsonDataModel theme = gson.fromJson(store().getThemeJson(), ThemeJsonDataModel.class);
        assertEquals("Default", theme.getName());
        // The theme folder must also contain its data.json.
        assertTrue(new File(theme.getThemePath(), "data.json").isFile());
    }

    @Test
    public void numberFieldGetsTheNumberLayout() {
        bind(InputType.TYPE_CLASS_NUMBER, 0);
        assertNotNull(key('5'));
        // key('q') would throw, so the absence of q is checked on the key list directly.
        assertFalse(ime.keyboard.keys.stream().anyMatch(k -> k.code == 'q'));
        type("42");
        assertEquals("42", text());
    }

    @Test
    public void deleteRemovesOneGraphemeAndRepeatsWhileHeld() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // The text ends in two surrogate pairs that form one grapheme, and the cursor sits at the
        // end, so delete acts on them.
        editor.setText("abcdefgh\uD83D\uDC4D\uD83C\uDFFD");
        editor.setSelection(editor.length());
        // A short press removes both pairs together, not half of one.
        press(-5, 40);
        assertEquals("abcdefgh", text());
        // Held: one at once, then one at 400 ms and every 50 ms after.
        press(-5, 520);
        // Four deletes fit within the 520 ms hold, at 0, 400, 450 and 500 ms. They take "efgh" and
        // leave "abcd".
        assertEquals("abcd", text());
    }

    @Test
    public void holdingSpaceAndSlidingMovesTheCursor() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        type("abc");
        KeyboardLayout.Key space = key(' ');
        MyKeyboardView view = ime.keyboardView;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, space));
        // The finger is held before any movement, and the final text shows that no space was
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A finger sliding left in half-step moves; the cursor moves once for each stretch beyond a drag step.
        float step = app.getResources().getDimension(R.dimen.key_drag_threshold) / 2;
        // The offsets run from 0 to 7 half-thresholds, ending 3.5 drag thresholds left of the key
        // centre. The expected cursor moves two places, from 3 to 1.
        for (int i = 0; i <= 7; i++) {
            MotionEvent slide = touch(MotionEvent.ACTION_MOVE, space);
            slide.offsetLocation(-i * step, 0);
            view.dispatchTouchEvent(slide);
        }
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, space));
        AppRun.waitFor(() -> true, 0);
        assertEquals("abc", text());
        assertEquals(1, editor.getSelectionStart());
    }

    @Test
    public void autofillIsOfferedChipsInTheKeyboardsStyle() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // The request the autofill system would make; the keyboard's style bundle sits in its
        // first presentation spec.
        InlineSuggestionsRequest request = ime.onCreateInlineSuggestionsRequest(new Bundle());
        Bundle style = request.getInlinePresentationSpecs().get(0).getStyle();
        assertEquals(List.of(UiVersions.INLINE_UI_VERSION_1), UiVersions.getVersions(style));
        // The request sets no cap on the number of suggestions.
        assertEquals(Integer.MAX_VALUE, request.getMaxSuggestionCount());
    }

    @Test
    public void completionsArePickedAndShortcutsExpand() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        type("hel");
        // recyclerEight is the suggestion strip above the keys.
        RecyclerView strip = ime.getBinding().recyclerEight;
        // The strip may still show the completions of "he" until the lookup for "hel" is done.
        AppRun.waitFor(() -> strip.findViewHolderForAdapterPosition(1) != null && ((TextView) strip.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.text_image_label)).getText().toString().startsWith("hel"), 5000);
        // Five entries, and every stored completion label starts with the typed prefix.
        assertEquals(5, strip.getAdapter().getItemCount());
        assertTrue(MyKeyboardView.keyLabelList.stream().allMatch(word -> word.startsWith("hel")));
        // Position 1 holds the first completion; choosing it replaces "hel" with the capitalised
        // word followed by a space.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.waitFor(() -> !text().equals("hel"), 3000);
        assertEquals("Hello ", text());
        // "hello" has no next words: the old completions go and the strip hides.
        AppRun.waitFor(() -> MyKeyboardView.keyLabelList.isEmpty() && strip.getVisibility() == View.GONE, 3000);
        // The shortcut brb is replaced by its expansion, and the typed space stays after it.
        type("brb ");
        assertEquals("Hello be right back ", text());
    }

    @Test
    public void completionsAndShortcutsInTheMiddleKeepTheTextAfterTheCursor() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // With the cursor at 0, the "!" stays after everything typed.
        editor.setText("!");
        editor.setSelection(0);
        type("hel");
        RecyclerView strip = ime.getBinding().recyclerEight;
        AppRun.waitFor(() -> strip.findViewHolderForAdapterPosition(1) != null && ((TextView) strip.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.text_image_label)).getText().toString().startsWith("hel"), 5000);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.waitFor(() -> !text().equals("hel!"), 3000);
        assertEquals("Hello !", text());
        // Typed without a space, brb still expands, and the text after the cursor follows it
        // directly.
        type("brb");
        assertEquals("Hello be right back!", text());
    }

    @Test
    public void emojiPanelTypesAnEmoji() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // captionText opens the emoji panel in place of the keys.
        ime.getBinding().captionText.performClick();
        RecyclerView grid = ime.getBinding().emojiRecycler;
        AppRun.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null, 5000);
        // A click on the first emoji of the grid sends it to the editor at once.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emoji_background).performClick();
        assertEquals("\uD83D\uDE00", text());
        // The panel's delete button, pressed and then taken over by a parent (a cancel), deletes nothing.
        View delete = ime.getBinding().buttonThree;
        long now = SystemClock.uptimeMillis();
        // A down and then a cancel, as when a parent view intercepts the gesture.
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        // A full second passes, so a repeat scheduled by the down event would have run and
        // deleted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("\uD83D\uDE00", text());
        // The cancel must also clear the button's pressed state.
        assertFalse(delete.isPressed());
    }

    @Test
    public void stickerGoesToTheEditorAsImageContent() {
        // The first start copies the stickers the app ships.
        AppRun.launch();
        // The intent itself is not needed; waiting for it gives the first start time to finish.
        AppRun.nextStarted(30000);
        EditText field = new AppCompatEditText(app);
        Uri[] received = new Uri[1];
        // The field accepts images only through this listener. It stores the first item's URI and
        // returns null, which tells ViewCompat the whole payload was consumed.
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/*"}, (view, payload) -> {
            received[0] = payload.getClip().getItemAt(0).getUri();
            return null;
        });
        bind(field, InputType.TYPE_CLASS_TEXT, 0);
        // containerFour opens the sticker list.
        ime.getBinding().containerFour.performClick();
        RecyclerView stickers = ime.getBinding().stickerFileRecycler;
        AppRun.waitFor(() -> stickers.findViewHolderForAdapterPosition(0) != null, 5000);
        stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sticker_background).performClick();
        AppRun.waitFor(() -> received[0] != null, 3000);
        // The sticker arrives as a content URI of the app's provider, not as a file path, and it
        // names a PNG.
        assertEquals("multimedia.custom.keyboard.provider", received[0].getAuthority());
        assertTrue(received[0].getPath().endsWith(".png"));
    }

    @Test
    public void textArtAndTextStylesTypeFromTheKeyboard() {
        // The first start stores the text art and text styles.
        AppRun.launch();
        AppRun.nextStarted(30000);
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // containerTwo opens the text-art list; its first entry is committed as plain text.
        ime.getBinding().containerTwo.performClick();
        RecyclerView arts = ime.getBinding().colorRecycler;
        AppRun.waitFor(() -> arts.findViewHolderForAdapterPosition(0) != null, 5000);
        arts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.backgroundImageView).performClick();
        assertEquals("(\u25d5\u203f\u25d5)", text());

        // textTwo returns to the keys; containerThirteen and then containerTwelve open the style
        // list.
        ime.getBinding().textTwo.performClick();
        ime.getBinding().containerThirteen.performClick();
        ime.getBinding().containerTwelve.performClick();
        RecyclerView styles = ime.getBinding().recyclerThree;
        AppRun.waitFor(() -> styles.findViewHolderForAdapterPosition(2) != null, 5000);
        // Default, then the stored styles: Bold, Italic, ...
        styles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvFonts).performClick();
        // Choosing a style fills the static keyLabels map in the background; the test waits until
        // it holds 52 entries.
        AppRun.waitFor(() -> MyKeyboardView.keyLabels.size() == 52, 3000);
        // Cleared so that only styled text remains. The space stays plain, and shift still applies
        // to the styled letter.
        editor.setText("");
        type("ab c");
        press(-1, 40);
        type("a");
        assertEquals("\uD835\uDC4E\uD835\uDC4F \uD835\uDC50\uD835\uDC34", text());
    }

    @Test
    public void languageKeyOpensLanguagesAndThePickedLayoutTypes() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // A 700 ms hold on the language key counts as a long press and starts the language screen.
        press(-6, 700);
        Intent intent = AppRun.nextStarted(5000);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        // The extra marks a start that came from the keyboard.
        assertTrue(intent.getBooleanExtra("fromKeyboard", false));
        Activity languages = AppRun.start(intent);
        RecyclerView list = languages.findViewById(R.id.language_list);
        // Arabic is the second language in the list.
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 5000);
        // The second row is chosen; done then stores the choice and finishes the screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.findViewById(R.id.iv_done).performClick();
        assertTrue(languages.isFinishing());
        assertEquals(44, prefs.getInt("keyboard_language", 0));

        // Starting input again makes the service load the chosen layout. type would fail in key()
        // if the new letter were not on that layout.
        startInput();
        type("\u0628");
        assertEquals("\u0628", text());
    }

    @Test
    public void themeChangeRedrawsTheBackground() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        ThemeJsonDataModel model = gson.fromJson(store().getThemeJson(), ThemeJsonDataModel.class);
        // The default theme's background colour, sampled from a drawn frame.
        assertEquals(Color.parseColor("#263238"), backgroundPixel());

        model.setBgColors(new String[] {"#FF0000"});
        // There is no rebind: the change to the stored theme alone must reach the drawn keyboard.
        store().setThemeJson(gson.toJson(model));
        AppRun.waitFor(() -> true, 0);
        assertEquals(Color.RED, backgroundPixel());
    }

    private AppPreferences store() {
        return KeyboardContextUtils.createDeviceStore(app);
    }

    /** Draws the keyboard as its window would and reads a pixel left of 'a', where that row starts half a key in. */
    private int backgroundPixel() {
        View root = ime.getBinding().getRoot();
        // The whole binding root is drawn into an offscreen bitmap of the same size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] rootAt = new int[2];
        int[] keysAt = new int[2];
        root.getLocationInWindow(rootAt);
        ime.keyboardView.getLocationInWindow(keysAt);
        KeyboardLayout.Key a = key('a');
        // Window positions turn the keyboard view's offset into root coordinates. x is half of a's
        // left edge, inside the gap before a; y is the middle of a's row. For an 'a' starting at
        // 40 px, the pixel is at 20 px, on the background rather than on a key.
        return bitmap.getPixel(keysAt[0] - rootAt[0] + a.left / 2, keysAt[1] - rootAt[1] + a.top + a.height / 2);
    }

    @Test
    @Config(shadows = ShadowHapticView.class)
    public void keysPlayTheThemesSoundAndVibrateWhenSet() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        ThemeJsonDataModel model = gson.fromJson(store().getThemeJson(), ThemeJsonDataModel.class);
        model.setSoundPath(app.getCacheDir().getPath());
        model.setSoundName("click.ogg");
        store().setThemeJson(gson.toJson(model));
        // Vibration is off first, to show that the sound plays without haptics.
        prefs.edit().putBoolean("vibrate_on_keypress", false).commit();
        AppRun.waitFor(() -> true, 0);
        MyKeyboardView view = ime.keyboardView;
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Music volume 3 is set before the press and checked after it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        press('q', 40);
        // The theme's volume is the click's own; the user's music volume stays.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // soundPool is a private field of the view, read by reflection.
        SoundPool sounds = ReflectionHelpers.getField(view, "soundPool");
        assertTrue(shadowOf(sounds).wasPathPlayed(new File(app.getCacheDir(), "click.ogg").getPath()));
        // -1 means that no haptic feedback was recorded.
        assertEquals(-1, shadowOf(view).lastHapticFeedbackPerformed());

        prefs.edit().putBoolean("vibrate_on_keypress", true).commit();
        press('w', 40);
        // With vibration on, the next press records VIRTUAL_KEY through ShadowHapticView.
        AppRun.waitFor(() -> shadowOf(view).lastHapticFeedbackPerformed() == HapticFeedbackConstants.VIRTUAL_KEY, 3000);
    }

    @Test
    public void panelTabsAndMenuOpenFromTheKeyboard() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        // The panel's second tab icon shows text art in place of the keys, before its lists load.
        ime.getBinding().captionText.performClick();
        RecyclerView tabs = ime.getBinding().iconRecycler;
        AppRun.waitFor(() -> tabs.findViewHolderForAdapterPosition(1) != null, 3000);
        // The click goes to the rootLayout view of the tab at position 1.
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootLayout).performClick();
        AppRun.waitFor(() -> true, 0);
        // linearTwo, the text-art area, shows at once.
        assertTrue(ime.getBinding().linearTwo.isShown());
        ime.getBinding().textTwo.performClick();
        AppRun.waitFor(() -> ime.keyboardView.isShown(), 3000);

        ime.getBinding().containerFive.performClick();
        RecyclerView menu = ime.getBinding().menuRecycler;
        AppRun.waitFor(() -> menu.findViewHolderForAdapterPosition(2) != null, 3000);
        // The third menu entry opens the settings screen.
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.icon_one).performClick();
        Intent intent = AppRun.nextStarted(3000);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // A service has no task of its own, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Opened from the keyboard, the screen goes back to the app's home.
        Activity settings = AppRun.start(intent);
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // Back both finishes the settings screen and starts the home activity.
        assertEquals(MainNewActivity.class.getName(), AppRun.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void firstToolbarIconsPanelGoesBackToTheKeys() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        type("ab");
        // containerOne replaces the keys with the linearThree panel.
        ime.getBinding().containerOne.performClick();
        assertTrue(ime.getBinding().linearThree.isShown());
        assertFalse(ime.keyboardView.isShown());
        // imageSeven brings the keys back, and typing continues where it stopped.
        ime.getBinding().imageSeven.performClick();
        assertTrue(ime.keyboardView.isShown());
        type("c");
        assertEquals("abc", text());
    }

    @Test
    public void shiftLockAutoCapitalisationSymbolsAndEnterFollowTheRules() {
        // CAP_SENTENCES on an empty field makes the service turn on one-character shift by itself;
        // the editor's action is search.
        bind(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> ime.keyboard.shiftState == ShiftState.ON_ONE_CHAR, 3000);
        type("ok");
        // Two shift presses in a row lock shift as ON_PERMANENT.
        press(-1, 40);
        press(-1, 40);
        assertEquals(ShiftState.ON_PERMANENT, ime.keyboard.shiftState);
        type("ab");
        // A third press unlocks shift, so c is lower case. Trace: "Ok" + "AB" + "c".
        press(-1, 40);
        type("c");
        assertEquals("OkABc", text());

        // -2 switches to the symbols layout, where '@' is, since key() would throw on the letter
        // layout. The second -2 switches back.
        press(-2, 40);
        type("@");
        press(-2, 40);
        type("q");
        assertEquals("OkABc@q", text());

        int[] action = {0};
        // The listener records the action id and reports it as handled when it is non-zero.
        editor.setOnEditorActionListener((v, actionId, event) -> (action[0] = actionId) != 0);
        press(-4, 40);
        AppRun.waitFor(() -> action[0] != 0, 3000);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action[0]);

        prefs.edit().putBoolean("AUTO_CAPITALIZATION", false).commit();
        bind(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES, 0);
        // Waits for the service's caps-mode job so that typing cannot race the capitalisation
        // decision.
        AppRun.waitFor(() -> ime.getCapsModeJob().isCompleted(), 3000);
        type("ok");
        // With AUTO_CAPITALIZATION off, no letter is capitalised despite CAP_SENTENCES.
        assertEquals("ok", text());
    }

    @Test
    public void keyPreviewFollowsItsSettingAndLongPressOffersAccents() {
        bind(InputType.TYPE_CLASS_TEXT, 0);
        KeyboardLayout.Key q = key('q');
        ime.keyboardView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, q));
        // Previews are off by default, so pressing shows no popup.
        assertNull(shadowOf(app).getLatestPopupWindow());
        ime.keyboardView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, q));

        prefs.edit().putBoolean("show_popup_on_keypress", true).commit();
        ime.keyboardView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, q));
        // With the setting on, the down event alone shows a preview holding the key's label.
        PopupWindow preview = shadowOf(app).getLatestPopupWindow();
        assertTrue(preview.isShowing());
        assertEquals("q", ((TextView) preview.getContentView()).getText().toString());
        ime.keyboardView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, q));

        // A long press opens the key's accented letters; lifting types the highlighted one.
        press('e', 700);
        // Both earlier down-up pairs typed q; the 700 ms hold on e then types one accented form.
        // The message argument prints the actual text on failure.
        assertTrue(text(), text().matches("qq[èéêëē]"));
    }

    /** Robolectric records the haptic feedback a view asks for without flags; the keyboard asks with them. */
    @Implements(View.class)
    public static class ShadowHapticView extends ShadowView {
        /**
         * Forwards the call with flags to the one-argument form, which ShadowView records, so
         * lastHapticFeedbackPerformed sees the keyboard's feedback.
         */
        @Implementation
        protected boolean performHapticFeedback(int feedbackConstant, int flags) {
            return performHapticFeedback(feedbackConstant);
        }
    }
}

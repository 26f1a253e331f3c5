/*
 * Robolectric tests that launch the app and reach the settings hub and its screens (general,
 * keyboard height, sound and vibration) and the home's shortcut tiles for stickers, text styles
 * and text art, including premium and offline paths. open() clicks a view, checks the class of the
 * activity that click started and starts it; tile() does the same for a fixed position in the
 * home's shortcut list (0 stickers, 3 sound, 4 text styles, 5 text art). The tests then check the
 * device store's shared preferences and theme JSON, files under the app's files directory, and the
 * app's database, read inside AppRun.onBackground. setUp writes p_count before any screen opens,
 * so the tiles go straight to their screens.
 */
package multimedia.custom.keyboard;

import static multimedia.custom.keyboard.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.nativecache.KeyboardContextUtils;
import app.dialog2.RateUsBottomSheet;
import app.talletor.db.TalleTorCategoryEntity;
import app.talletor.db.TextStyleEntity;
import com.google.gson.Gson;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.GeneralSettingsActivity;
import multimedia.custom.keyboard.activity.KeyboardSettingsActivity;
import multimedia.custom.keyboard.activity.LanguageActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.PrivacyPolicyActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.SoundAndVibrationSettingsActivity;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.activity.StickerListActivity;
import multimedia.custom.keyboard.activity.TalleTorActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.TextStyleActivity;
import multimedia.custom.keyboard.database.DataBase;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/** Settings (hub, general, height, sound and vibration) and the sticker, text style and text art screens, from the home. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndContentTest {
    /**
     * Fetched again in setUp from Robolectric for each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRun.returningUser();
        app = RuntimeEnvironment.getApplication();
        // p_count 1: the home's feature tiles open their screen without the first-time ad prompt.
        prefs().edit().putInt("p_count", 1).commit();
    }

    /**
     * Static so it can be called from lambdas and helpers; each call builds a device store from
     * the application and returns its prefs.
     */
    private static SharedPreferences prefs() {
        return KeyboardContextUtils.createDeviceStore(RuntimeEnvironment.getApplication()).prefs;
    }

    /** Launcher -> Splash -> home, with the shortcut tiles shown. */
    private MainNewActivity home() {
        MainNewActivity main = AppRun.home();
        RecyclerView tiles = main.findViewById(R.id.fontRecycler);
        // More than five tiles are needed, so tile() can reach positions 0 to 5.
        AppRun.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 5, 5000);
        return main;
    }

    /** Clicks a view; the activity it starts must be of the given type and is started. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(View button, Class<T> type) {
        button.performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return (T) AppRun.start(started);
    }

    private static <T extends Activity> T tile(MainNewActivity main, int position, Class<T> type) {
        // Clicks the tile's image view, not the row itself.
        return open(row(main.findViewById(R.id.fontRecycler), position).itemView.findViewById(R.id.shortcut_tile_image), type);
    }

    private SettingsActivity settings() {
        // The home's star icon opens the settings hub.
        return open(home().findViewById(R.id.iv_star), SettingsActivity.class);
    }

    // ---- one test per job ----

    @Test
    public void settingsHubOpensEachSetting() {
        SettingsActivity settings = settings();
        // Pairs of hub view and the activity its click must start.
        Object[][] rows = {
                {settings.binding.card1, AppLanguageActivity.class},
                {settings.binding.card2, GeneralSettingsActivity.class},
                {settings.binding.card3, KeyboardSettingsActivity.class},
                {settings.binding.card4, SoundAndVibrationSettingsActivity.class},
                {settings.binding.row3, LanguageActivity.class},
                {settings.binding.row1, PrivacyPolicyActivity.class},
        };
        for (Object[] r : rows) {
            Activity screen = open((View) r[0], (Class<Activity>) r[1]);
            // A screen that finishes during startup would fail here.
            assertFalse(screen.isFinishing());
        }
        settings.binding.card5.performClick();
        // The share card starts a chooser, not one fixed activity.
        assertEquals(Intent.ACTION_CHOOSER, AppRun.nextStarted(5000).getAction());
        settings.binding.row2.performClick();
        // The rate-us sheet is a fragment found by its tag, not an activity.
        AppRun.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheetDialog") != null, 5000);
        // The hub's back icon finishes it.
        settings.binding.icon.performClick();
        assertTrue(settings.isFinishing());
    }

    /** Taps the rate-us sheet's stars at a fraction of their width, then its rate button. */
    private static void rate(SettingsActivity settings, float at) {
        settings.binding.row2.performClick();
        // A one-element array so the lambda can both assign the sheet and test it in one
        // expression.
        RateUsBottomSheet[] sheet = new RateUsBottomSheet[1];
        AppRun.waitFor(() -> (sheet[0] = (RateUsBottomSheet) settings.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheetDialog")) != null
                && sheet[0].getView() != null && sheet[0].getView().getWidth() > 0, 5000);
        View stars = sheet[0].getBinding().ratingBar;
        // Maps the fraction onto the bar's content width, e.g. paddingLeft 10, width 210,
        // paddingRight 10 and at 0.3 give 10 + 0.3 × 190 = 67.
        float x = stars.getPaddingLeft() + at * (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the bar's vertical middle form one tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
        sheet[0].getBinding().rateUsButton.performClick();
        // The sheet counts as gone when it is being removed, has no dialog, or its dialog is no
        // longer showing.
        AppRun.waitFor(() -> sheet[0].isRemoving() || sheet[0].getDialog() == null || !sheet[0].getDialog().isShowing(), 5000);
    }

    @Test
    public void rateUsSendsALowRatingToTheSupportMailAndAHighOneToTheStore() {
        SettingsActivity settings = settings();
        // A tap at 30% of the bar's width gives a low rating, which should go to the support mail.
        rate(settings, 0.3f);
        Intent mail = AppRun.nextStarted(5000);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The chooser wraps the intent it offers in EXTRA_INTENT.
        Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        assertEquals("mailto", sendTo.getData().getScheme());

        // A tap near the right end gives a high rating, which should go to the store.
        rate(settings, 0.95f);
        Intent store = AppRun.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent's data is built from this app's package name.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void generalSettingsSwitchesWriteWhatTheKeyboardReads() {
        GeneralSettingsActivity general = open(settings().binding.card2, GeneralSettingsActivity.class);
        // The switches start at the keyboard's own defaults.
        assertTrue(general.binding.autoCapitalizationSwitch.isChecked());
        // Popup on keypress starts off, unlike the other two.
        assertFalse(general.binding.switchPopupOnKeypress.isChecked());
        assertTrue(general.binding.switchSuggestions.isChecked());
        // Clicking each row flips its switch and writes the preference.
        general.binding.autoCapitalizationLayout.performClick();
        general.binding.popupOnKeypressLayout.performClick();
        general.binding.suggestionsLayout.performClick();
        // Each read uses the default opposite to the expected value, so a key that was never
        // written fails the check.
        assertFalse(prefs().getBoolean("AUTO_CAPITALIZATION", true));
        assertTrue(prefs().getBoolean("show_popup_on_keypress", false));
        assertFalse(prefs().getBoolean("SUGGESTIONS", true));
        // A second click flips it back and stores true.
        general.binding.suggestionsLayout.performClick();
        assertTrue(prefs().getBoolean("SUGGESTIONS", false));
    }

    @Test
    public void keyboardHeightBarsResizeThePreviewAndResetRestoresThem() {
        KeyboardSettingsActivity screen = open(settings().binding.card3, KeyboardSettingsActivity.class);
        View keys = screen.binding.keyboardLayout.keyboardView;
        // measure(0, 0) passes UNSPECIFIED specs, so the preview measures at the height it asks
        // for.
        screen.binding.keyboardLayout.keyboardHolder.measure(0, 0);
        int before = keys.getMeasuredHeight();
        // The reset view stays hidden while both heights are at their defaults.
        assertEquals(View.INVISIBLE, screen.binding.keyboardHeightView.getVisibility());
        SeekBar portrait = screen.binding.portraitSeekBar;
        portrait.setProgress(8);
        screen.binding.landscapeSeekBar.setProgress(5);
        // Setting progress in code is enough to store the value under each key.
        assertEquals(8, prefs().getInt("KEY_PORTRAIT_HEIGHT", 0));
        assertEquals(5, prefs().getInt("KEY_LANDSCAPE_HEIGHT", 0));
        screen.binding.keyboardLayout.keyboardHolder.measure(0, 0);
        // A higher portrait value makes the preview's keys taller.
        assertTrue(keys.getMeasuredHeight() > before);
        // Called directly so the screen reacts to the values that are no longer defaults.
        screen.updateVisibility();
        assertEquals(View.VISIBLE, screen.binding.keyboardHeightView.getVisibility());

        // Reset asks first, then stores the defaults.
        screen.binding.keyboardHeightView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the confirm dialog stores 0 for both and resets the bars.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> portrait.getProgress() == 0 && screen.binding.landscapeSeekBar.getProgress() == 0, 5000);
        // Read with default -1, so only a stored 0 passes.
        assertEquals(0, prefs().getInt("KEY_PORTRAIT_HEIGHT", -1));
        assertEquals(0, prefs().getInt("KEY_LANDSCAPE_HEIGHT", -1));
        assertEquals(View.INVISIBLE, screen.binding.keyboardHeightView.getVisibility());
    }

    @Test
    public void soundScreenDownloadsASoundIntoTheThemeAndTogglesVibration() {
        // Tile 3 opens the sound and vibration screen.
        SoundAndVibrationSettingsActivity screen = tile(home(), 3, SoundAndVibrationSettingsActivity.class);
        // More than two sounds, so position 2 below exists.
        AppRun.waitFor(() -> screen.touchSounds.size() > 2, 10000);
        // The vibration switch shows what the keyboard does (it vibrates unless turned off).
        assertTrue(screen.binding.switchVibrateOnKeypress.isChecked());
        screen.binding.llVibrate.performClick();
        // Turning it off stores false; the read's default of true means the key must be written.
        assertFalse(prefs().getBoolean("vibrate_on_keypress", true));

        // With the preview keyboard closed the list has room.
        screen.binding.ivCloseKeyboard.performClick();
        int position = 2;
        String name = screen.touchSounds.get(position).getFileName();
        row(screen.binding.touchSoundList, position).itemView.findViewById(R.id.itemSound).performClick();
        // Choosing a sound downloads it and writes its file name into the theme JSON, within 10000
        // ms.
        AppRun.waitFor(() -> KeyboardContextUtils.createDeviceStore(app).getThemeJson().contains("\"soundName\":\"" + name + "\""), 10000);
        // A touch at the volume bar's left end: volume 0.
        long t = android.os.SystemClock.uptimeMillis();
        // Only a down event at x 0 is sent; the bar's value and its percentage label follow it.
        screen.binding.volumeSeekBar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, 5, 0));
        assertEquals("0%", screen.binding.tvSoundVolume.getText().toString());
        // The keyboard plays soundPath/soundName at soundVolume.
        ThemeJsonDataModel theme = new Gson().fromJson(KeyboardContextUtils.createDeviceStore(app).getThemeJson(), ThemeJsonDataModel.class);
        // The path and name stored in the theme must point to a file with content.
        assertTrue(new File(theme.getSoundPath(), theme.getSoundName()).length() > 0);
        assertEquals(0, theme.getSoundVolume());
    }

    @Test
    public void stickerPackDownloadsIntoTheKeyboardsStickerFolder() {
        StickerCategoryActivity packs = tile(home(), 0, StickerCategoryActivity.class);
        // Three packs come from the server.
        AppRun.waitFor(() -> packs.stickerCategoryList.size() == 3, 10000);
        // Uses index 1 when the first pack is premium; this assumes the first two are not both
        // premium.
        int free = packs.stickerCategoryList.get(0).isPremium() ? 1 : 0;
        StickerListActivity list = open(row(packs.binding.recyclerView, free).itemView.findViewById(R.id.tv_otp), StickerListActivity.class);
        assertEquals(packs.stickerCategoryList.get(free).getStickerName(), list.binding.tvTitle.getText().toString());
        // The download button's selected state means the pack is on the device.
        assertFalse(list.binding.downloadButton.isSelected());
        list.binding.downloadButton.performClick();
        AppRun.waitFor(() -> list.binding.downloadButton.isSelected(), 10000);
        File folder = new File(app.getFilesDir(), "Stickers/" + list.stickerItem.getStickerName());
        // The pack unpacks into files/Stickers/<pack name>, with its first sticker named 0.webp.
        assertTrue(new File(folder, "0.webp").length() > 0);
        // Downloaded already: only a toast.
        list.binding.downloadButton.performClick();
        // The toast text is compared with the app string at that resource id.
        assertEquals(app.getString(2131820924), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textStyleDownloadGoesToTheKeyboardsList() {
        // Tile 4 opens the text style screen.
        TextStyleActivity screen = tile(home(), 4, TextStyleActivity.class);
        // Six styles: the app's own four plus two from the server.
        AppRun.waitFor(() -> screen.textStyleList.size() == 6, 10000);
        // The four the app seeds at its start come marked; the server's other two do not.
        assertTrue(screen.textStyleList.subList(0, 4).stream().allMatch(style -> style.isDownloaded()));
        String title = screen.textStyleList.get(4).getTitle();
        assertFalse(screen.textStyleList.get(4).isDownloaded());
        // The row's button at that resource id starts the download.
        row(screen.binding.recyclerView, 4).itemView.findViewById(2131296569).performClick();
        AppRun.waitFor(() -> screen.textStyleList.get(4).isDownloaded(), 5000);
        // The keyboard lists the stored titles: the new one once.
        int[] stored = new int[1];
        // The count is built in an int array because the lambda that runs the database query must
        // write a result back.
        AppRun.onBackground(() -> {
            for (TextStyleEntity style : DataBase.dataBaseProvider.getDatabase(app).textStyleDao().getAll()) {
                stored[0] += title.equals(style.title) ? 1 : 0;
            }
        });
        // Exactly one row with this title, so a second copy of the style would fail.
        assertEquals(1, stored[0]);
    }

    @Test
    public void textArtCategorySavesAndComesBackMarked() {
        // Tile 5 opens the text art categories.
        TalleTorCategoryActivity categories = tile(home(), 5, TalleTorCategoryActivity.class);
        AppRun.waitFor(() -> categories.talleTorCategoryList.size() == 3, 10000);
        // Categories the app already holds (seeded at the first start) come marked.
        assertTrue(categories.talleTorCategoryList.get(0).isDownloaded());
        // Index 1 is the first category not held yet.
        int free = 1;
        assertFalse(categories.talleTorCategoryList.get(free).isDownloaded());
        row(categories.binding.recyclerView, free).itemView.findViewById(2131296443).performClick();
        // The request intent is kept so its result can be delivered back to the categories screen
        // later.
        Intent request = AppRun.nextStarted(5000);
        TalleTorActivity art = (TalleTorActivity) AppRun.start(request);
        // The art screen lists every entry of the category's file content.
        assertEquals(categories.talleTorCategoryList.get(free).getFileContent().size(), art.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.download_now), art.binding.actionButton.getText().toString());
        art.binding.actionButton.performClick();
        // The button's text turning from download now to use now marks the save as done.
        AppRun.waitFor(() -> app.getString(R.string.use_now).equals(art.binding.actionButton.getText().toString()), 5000);
        int[] rows = new int[1];
        String name = art.talleTorCategoryItem.getCatName();
        AppRun.onBackground(() -> {
            // Sums the art rows of every stored category with this name, so the count reflects
            // duplicates too.
            for (TalleTorCategoryEntity saved : DataBase.dataBaseProvider.getDatabase(app).talleTorCategoryDao().getAll()) {
                if (name.equals(saved.name)) {
                    rows[0] += DataBase.dataBaseProvider.getDatabase(app).talleTorDao().findByCategoryId(saved.id).size();
                }
            }
        });
        // The stored rows match what the art screen lists.
        assertEquals(art.talleTorList.size(), rows[0]);
        // Back finishes the art screen and leaves its result code and intent.
        art.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(art.isFinishing());
        // The result is handed to the categories screen by hand through its shadow, which then
        // marks the category as downloaded.
        shadowOf(categories).receiveResult(request,
                shadowOf(art).getResultCode(), shadowOf(art).getResultIntent());
        assertTrue(categories.talleTorCategoryList.get(free).isDownloaded());
    }

    // ---- rules and error paths ----

    @Test
    public void premiumStickerPackStaysLockedForNonSubscribers() {
        StickerCategoryActivity packs = tile(home(), 0, StickerCategoryActivity.class);
        AppRun.waitFor(() -> packs.stickerCategoryList.size() == 3, 10000);
        // The last pack is the premium one.
        int premium = packs.stickerCategoryList.size() - 1;
        assertTrue(packs.stickerCategoryList.get(premium).isPremium());
        StickerListActivity list = open(row(packs.binding.recyclerView, premium).itemView.findViewById(R.id.tv_otp), StickerListActivity.class);
        list.binding.downloadButton.performClick();
        // A locked pack shows an offer dialog instead of downloading.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.btnGetPremium).performClick();
        // Get premium starts the subscription screen.
        assertEquals(SubscriptionActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        // The ad stand-in never loads: two failures ask to try again, the third unlocks and downloads.
        for (int attempt = 1; attempt <= 3; attempt++) {
            // Nothing is unpacked before the third attempt.
            assertFalse(list.zipFile.exists());
            list.binding.downloadButton.performClick();
            // Each attempt opens the offer again and picks watching an ad.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnWatchAd).performClick();
            AppRun.waitFor(() -> true, 0);
            if (attempt < 3) {
                // The first two attempts end with this toast.
                assertEquals("Reward Failed! Try again after some time!", ShadowToast.getTextOfLatestToast());
            }
        }
        // The third attempt unlocks the pack and downloads it.
        AppRun.waitFor(() -> list.binding.downloadButton.isSelected(), 10000);
        assertTrue(list.zipFile.list().length > 0);
    }

    @Test
    public void premiumSoundAsksBeforeItDownloads() {
        SoundAndVibrationSettingsActivity screen = tile(home(), 3, SoundAndVibrationSettingsActivity.class);
        AppRun.waitFor(() -> screen.touchSounds.size() > 2, 10000);
        screen.binding.ivCloseKeyboard.performClick();
        // The last sound is premium.
        int premium = screen.touchSounds.size() - 1;
        assertTrue(screen.touchSounds.get(premium).isPremium());
        // Snapshot of the theme JSON, compared after the offer to show nothing was written.
        String before = KeyboardContextUtils.createDeviceStore(app).getThemeJson();
        row(screen.binding.touchSoundList, premium).itemView.findViewById(R.id.itemSound).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.btnGetPremium).performClick();
        assertEquals(SubscriptionActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        assertEquals(before, KeyboardContextUtils.createDeviceStore(app).getThemeJson());
        // No file for the premium sound is written under files/TouchSound.
        assertFalse(new File(app.getFilesDir(), "TouchSound/" + screen.touchSounds.get(premium).getFileName()).exists());
    }

    @Test
    public void offlineScreensShowTheirOfflineView() {
        MainNewActivity main = home();
        StickerCategoryActivity packs = tile(main, 0, StickerCategoryActivity.class);
        TalleTorCategoryActivity art = tile(main, 5, TalleTorCategoryActivity.class);
        TextStyleActivity styles = tile(main, 4, TextStyleActivity.class);
        // All three screens must have loaded before the network goes away.
        AppRun.waitFor(() -> art.talleTorCategoryList.size() == 3 && packs.stickerCategoryList.size() == 3
                && styles.textStyleList.size() == 6, 10000);
        // The host reports the network lost.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // Every network callback registered with the connectivity manager's shadow is told the
        // active network was lost.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        AppRun.waitFor(() -> art.binding.noInternetLayout.getVisibility() == View.VISIBLE, 5000);
        // The text art screen swaps its list for the no-internet view.
        assertEquals(View.GONE, art.binding.recyclerView.getVisibility());
        // Text styles fall back to the ones saved on the device.
        int[] saved = new int[1];
        // The count is read inside onBackground; the styles list is then expected to match it.
        AppRun.onBackground(() -> saved[0] = DataBase.dataBaseProvider.getDatabase(app).textStyleDao().getAll().size());
        AppRun.waitFor(() -> styles.textStyleList.size() == saved[0], 5000);
        // Every style shown offline is one saved on the device, so all are marked downloaded.
        assertTrue(styles.textStyleList.stream().allMatch(style -> style.isDownloaded()));
        AppRun.waitFor(() -> packs.binding.rlNoInternetConnection.getVisibility() == View.VISIBLE, 5000);
        // Retry with the network back loads the packs again.
        packs.stickerCategoryList.clear();
        packs.binding.retryButton.performClick();
        AppRun.waitFor(() -> packs.stickerCategoryList.size() == 3, 10000);
        // After a successful reload the no-internet layout is hidden.
        assertEquals(View.GONE, packs.binding.rlNoInternetConnection.getVisibility());
    }
}

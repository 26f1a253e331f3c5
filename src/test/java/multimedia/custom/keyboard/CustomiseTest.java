/*
 * Robolectric tests drive the keyboard-customising screens as a user would, starting from the home
 * screen. They tap shortcut tiles, answer photo-picker and camera intents with files on disk, and
 * walk the crop screen. They then check two things: the live preview model on each screen, and the
 * theme JSON that applied() reads back from the device store. setUp gives every test a returning
 * user and the local API server, whose download counts one test reads. The helpers tile,
 * pickedAndCropped and cropped each consume the next intent the screen started, so they must run
 * right after the tap that starts it. premiumOffer checks a locked tile's offer sheet before a
 * test taps Watch ad.
 */
package multimedia.custom.keyboard;

import static multimedia.custom.keyboard.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.ads.nativecache.GradientPalette;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import multimedia.custom.keyboard.activity.CropActivity;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.activity.KeyStyleActivity;
import multimedia.custom.keyboard.activity.KeyboardBackgroundActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.api.BackgroundItem;
import multimedia.custom.keyboard.model.BgType;
import multimedia.custom.keyboard.model.KeyboardUpdateType;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import multimedia.custom.keyboard.view.StartPointSeekBar;
import stubserver.KeyboardApiServer;

/** Customising the keyboard from the home: background, key style, crop, DIY keyboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CustomiseTest {
    /**
     * Robolectric application, shared by the helpers for the files and cache directories, the
     * content resolver, system services and string lookups.
     */
    private Application app;
    /**
     * Server returned by AppRun.returningUser; one test reads its per-background download count to
     * see that a tap reached it.
     */
    private KeyboardApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server is set up first, so the application fetched next already sees the returning
        // user's state.
        server = AppRun.returningUser();
        app = RuntimeEnvironment.getApplication();
    }

    /** Taps a home shortcut tile; returns the screen it opens. */
    private Activity tile(MainNewActivity main, int position, Class<?> screen) {
        // The home list found under R.id.fontRecycler holds the shortcut tiles; the tests pass
        // position 1 for the background screen and 2 for the key-style screen.
        RecyclerView tiles = main.findViewById(R.id.fontRecycler);
        // Polls up to 5000 ms until the adapter has rows; without this wait, row() could be asked
        // for a row that is not there yet.
        AppRun.waitFor(() -> tiles.getAdapter().getItemCount() > 0, 5000);
        row(tiles, position).itemView.findViewById(R.id.shortcut_tile_image).performClick();
        // Comparing class names makes a wrong tile fail here with a clear message, not later as a
        // ClassCastException in the caller's cast.
        Intent started = AppRun.nextStarted(5000);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return AppRun.start(started);
    }

    /** This keyboard enabled and chosen as the device's input method. */
    private void keyboardOn() {
        // The id this object reports is built from the package name and the service class name, so
        // the same id goes into the enabled list and the default setting.
        InputMethodInfo ime = new InputMethodInfo(app.getPackageName(), "multimedia.custom.keyboard.services.MyPhotoKeyBoardIME", "Keyboard", null);
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both steps are needed: the keyboard must be enabled and also chosen as default, or the
        // apply buttons open the setup screen instead, as
        // applyingNeedsThisKeyboardEnabledAndChosen shows.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
    }

    /**
     * Parses the stored JSON afresh on each call, so tests call it again after each change rather
     * than keeping an old object.
     */
    private ThemeJsonDataModel applied() {
        return new Gson().fromJson(KeyboardContextUtils.createDeviceStore(app).getThemeJson(), ThemeJsonDataModel.class);
    }

    /** A finger taps a brightness bar at a fraction of its track. */
    private static void tapAt(StartPointSeekBar view, float fraction) {
        long t = SystemClock.uptimeMillis();
        // Maps the fraction onto the track between the two thumb paddings; for example, width 400
        // and padding 20 give 20 + 360 × 0.75 = 290, and fraction 0 lands on the track's left end
        // at x = 20.
        float x = view.thumbPadding + (view.getWidth() - 2 * view.thumbPadding) * fraction;
        // Down and up share one x at the vertical centre, 50 ms apart, so the bar sees a tap
        // rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /** Lets the screen lay out and a sheet finish sliding. */
    private static void settle() {
        // Waits one second of wall-clock time; the 3000 ms limit on waitFor leaves room, so the
        // wait itself does not time out.
        long end = System.currentTimeMillis() + 1000;
        AppRun.waitFor(() -> System.currentTimeMillis() > end, 3000);
    }

    private static void confirm() {
        // The newest dialog must be an androidx AlertDialog or this cast throws; its positive
        // button confirms applying.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void backgroundFromTheCatalogueWithBrightnessBecomesTheKeyboards() {
        // Applying from this screen only goes through when the keyboard is enabled and chosen.
        keyboardOn();
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        AppRun.waitFor(() -> !screen.homeItems.isEmpty(), 10000);
        // The home strip is expected to show exactly six backgrounds once homeItems has loaded.
        assertEquals(6, screen.binding.rvHomeBackground.getAdapter().getItemCount());
        // The sheet lists colours, gradients and the server's categories.
        screen.binding.btnApply.performClick();
        AppRun.waitFor(() -> !screen.categories.isEmpty(), 10000);
        // Category 0 is the built-in Color entry, and index 3 is the first server category
        // checked; row 3 below is that Nature category.
        assertEquals("Color", screen.categories.get(0).getCatName());
        assertEquals("Nature", screen.categories.get(3).getCatName());
        row(screen.binding.bottomSheet.rvCategory, 3).itemView.performClick();
        AppRun.waitFor(() -> !screen.backgroundItems.isEmpty(), 10000);
        BackgroundItem item = screen.backgroundItems.get(0);
        // The count is read before the tap, so the later wait checks for exactly one more download
        // of this background.
        long downloads = server.backgroundDownloads(item.getBgId());
        // The tv_otp view inside the row is what the tap must hit to download and preview the
        // background.
        row(screen.binding.bottomSheet.rvBackground, 0).itemView.findViewById(R.id.tv_otp).performClick();
        // The downloaded image is expected under files/Background with the server's file name.
        File file = new File(app.getFilesDir(), "Background/" + item.getFileName());
        // The preview model is read once and then polled, so the screen is expected to update this
        // same object in place.
        ThemeJsonDataModel preview = screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        AppRun.waitFor(() -> item.getFileName().equals(preview.getBgImageName()), 10000);
        assertTrue(file.exists());
        assertEquals(BgType.PHOTO_GIF, preview.getBgType());
        // The server's count may lag the preview, so it gets its own wait.
        AppRun.waitFor(() -> server.backgroundDownloads(item.getBgId()) == downloads + 1, 5000);

        // Brightness 0 stands mid-bar; a tap at three quarters makes it 50.
        tapAt(screen.binding.seekBarBrightness, 0.75f);
        // By the rule above, fraction 0.75 sits a quarter-bar right of the middle, and each
        // quarter is worth 50.
        assertEquals(50, (int) preview.getBrightness());

        // Done shows a confirm dialog; only after its positive button does the screen write the
        // theme and finish.
        screen.binding.ivDone.performClick();
        confirm();
        AppRun.waitFor(screen::isFinishing, 5000);
        ThemeJsonDataModel theme = applied();
        assertEquals(BgType.PHOTO_GIF, theme.getBgType());
        // The stored theme keeps the directory and the file name apart: the path is the file's
        // parent and the name is the bare file name.
        assertEquals(file.getParent(), theme.getBgImagePath());
        assertEquals(item.getFileName(), theme.getBgImageName());
        assertEquals(50, (int) theme.getBrightness());
    }

    @Test
    public void keyStylePackAndTransparencyBecomeTheKeyboards() {
        KeyStyleActivity screen = (KeyStyleActivity) tile(AppRun.home(), 2, KeyStyleActivity.class);
        AppRun.waitFor(() -> !screen.keyBackgroundList.isEmpty(), 10000);
        int position = 0;
        // Linear search for the MintRound pack; it runs off the end with an
        // IndexOutOfBoundsException if the server list lacks it.
        while (!"MintRound.zip".equals(screen.keyBackgroundList.get(position).getFileName())) {
            position++;
        }
        // Lets the list lay out so the row at that position exists before row() looks it up.
        settle();
        row(screen.binding.recyclerView, position).itemView.findViewById(R.id.key_bg_border).performClick();
        // The pack is expected to be unzipped into a folder named after the zip without its
        // extension.
        File folder = new File(app.getFilesDir(), "KeyBackground/MintRound");
        AppRun.waitFor(() -> folder.getAbsolutePath().equals(applied().getKeyBgPath()), 10000);
        assertTrue(new File(folder, "keyBg.png").exists());
        assertEquals(KeyboardUpdateType.KEY_STYLE, applied().getUpdateType());
        // The adapter marks the tapped row as selected.
        assertEquals(position, screen.keyBackgroundAdapter.selectedPosition);

        // Progress 51 is shown as 20% (51 as a share of 255), while the stored keyAlpha keeps the
        // raw 51.
        screen.binding.seekBarTransparency.setProgress(51);
        assertEquals("20%", screen.binding.tvTransparency.getText().toString());
        assertEquals(51, applied().getKeyAlpha());
        // A transparency change records its own update type but keeps the pack path set by the tap
        // above.
        assertEquals(KeyboardUpdateType.KEY_STYLE_TRANSPARENCY, applied().getUpdateType());
        assertEquals(folder.getAbsolutePath(), applied().getKeyBgPath());
    }

    @Test
    public void photoFromTheGalleryIsCroppedAndBecomesTheBackground() throws Exception {
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        // The gallery tile starts a picker for result; pickedAndCropped answers it and takes the
        // photo through cropping.
        screen.binding.flGallery.performClick();
        File cropped = pickedAndCropped(screen);
        ThemeJsonDataModel preview = screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        assertEquals(BgType.PHOTO_GIF, preview.getBgType());
        // After cropping, the preview points at the cropped file, not at the picked photo.
        assertEquals(cropped.getName(), preview.getBgImageName());
        assertEquals(cropped.getParent(), preview.getBgImagePath());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropScreenTurnsAndMirrorsThePhoto() throws Exception {
        // A 160x90 (16:9) red photo whose top-right quarter is blue.
        Bitmap photo = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        // Red fill first, then a blue rectangle from x 80 to 160 and y 0 to 45, which is the
        // top-right quarter.
        photo.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(photo).drawRect(80, 0, 160, 45, blue);
        // PNG is lossless, so the colours reach the crop screen exactly; the quality value 100 has
        // no effect for PNG.
        File png = new File(app.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This test does not wait for the home backgrounds; it only uses the gallery tile.
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        screen.binding.flGallery.performClick();
        // The screen has no reset: its four tools turn by +90 and -90 and mirror left-right and top-bottom.
        File cropped = pickedAndCropped(screen, png, crop -> {
            crop.findViewById(R.id.image_rotate).performClick();
            // Turned upright, the 16:9 window spans the photo's 90-pixel side.
            assertEquals(90, crop.binding.cropImageView.getCroppedImage().getWidth());
            // image_continue turns the photo back, and the window again spans the full 160-pixel
            // width.
            crop.findViewById(R.id.image_continue).performClick();
            assertEquals(160, crop.binding.cropImageView.getCroppedImage().getWidth());
            // reset_image mirrors left-right, which moves the blue quarter to the top left, so
            // pixel (10, 10) is pure blue.
            crop.findViewById(R.id.reset_image).performClick();
            assertEquals(Color.BLUE, crop.binding.cropImageView.getCroppedImage().getPixel(10, 10));
            // The top-bottom mirror comes last, so the saved file holds both mirrors.
            crop.findViewById(R.id.flip_vertical).performClick();
        });
        // Mirrored both ways, the blue quarter is at the bottom left of the saved JPEG.
        Bitmap saved = BitmapFactory.decodeFile(cropped.getPath());
        // The saved crop keeps the photo's 160x90 size after turning twice and mirroring.
        assertEquals(160, saved.getWidth());
        assertEquals(90, saved.getHeight());
        // JPEG is lossy, so colours are checked against thresholds rather than for exact values:
        // (20, 70) must be blue, while (140, 70) and (20, 20) stay red.
        assertTrue(Color.blue(saved.getPixel(20, 70)) > 200 && Color.red(saved.getPixel(20, 70)) < 50);
        assertTrue(Color.red(saved.getPixel(140, 70)) > 200 && Color.red(saved.getPixel(20, 20)) > 200);
    }

    @Test
    public void photoFromTheCameraIsCroppedAndBecomesTheBackground() throws Exception {
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        screen.binding.flCamera.performClick();
        // The camera tile first asks for permission with request code 1.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        // The grant is set in the shadow and the callback is called by hand with the same code, so
        // the screen goes on to start the camera.
        shadowOf(screen).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes its photo where the screen asks it to.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            // The relative path is resolved from the test's working directory.
            Files.copy(new File("stubs/server/data/files/backgrounds/bg1.png").toPath(), out);
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        // The crop screen is expected to get the camera URI's string form as its cropPath.
        File cropped = cropped(screen, photo.toString());
        assertEquals(cropped.getName(), screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel().getBgImageName());
    }

    /** Answers the photo picker the screen started with a photo and takes it through the crop screen; returns the cropped file. */
    private File pickedAndCropped(Activity screen) {
        // Uses the bundled bg1.png and makes no edits on the crop screen.
        return pickedAndCropped(screen, new File("stubs/server/data/files/backgrounds/bg1.png"), crop -> { });
    }

    private File pickedAndCropped(Activity screen, File png, Consumer<CropActivity> edit) {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker must be an open-document request limited to image types.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Every read of the fixed content URI opens a fresh stream on the chosen PNG; an
        // IOException becomes an AssertionError so it fails the test directly.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(photo, () -> {
            try {
                return new FileInputStream(png);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // The picked URI goes back as the result data, which is where the screen reads the choice.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        return cropped(screen, photo.toString(), edit);
    }

    private File cropped(Activity screen, String photo) {
        return cropped(screen, photo, crop -> { });
    }

    /** Takes the photo the screen sends to the crop screen through it (edited there) and back; returns the cropped file. */
    private File cropped(Activity screen, String photo, Consumer<CropActivity> edit) {
        // The crop screen must be the next activity started for result after the pick or capture
        // result was delivered.
        Intent cropIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), cropIntent.getComponent().getClassName());
        // The crop intent carries the photo URI string under the cropPath key, and the same key
        // carries the file path back.
        assertEquals(photo, cropIntent.getStringExtra("cropPath"));
        CropActivity crop = (CropActivity) AppRun.start(cropIntent);
        // Edits wait until the crop screen has loaded its bitmap, plus a settle for layout.
        AppRun.waitFor(() -> crop.bitmap != null, 10000);
        settle();
        // Edits run before Done, so the saved file includes them.
        edit.accept(crop);
        crop.findViewById(R.id.iv_done).performClick();
        AppRun.waitFor(crop::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        File cropped = new File(result.getStringExtra("cropPath"));
        assertTrue(cropped.exists());
        // Cropped files are written straight into files/Crop.
        assertEquals(new File(app.getFilesDir(), "Crop"), cropped.getParentFile());

        // The crop result is handed back to the screen, which then sets its preview; callers check
        // the preview only after this.
        shadowOf(screen).receiveResult(cropIntent, Activity.RESULT_OK, result);
        return cropped;
    }

    @Test
    public void diyKeyboardBuiltOnEachTabIsSavedAsACreationAndApplied() {
        keyboardOn();
        MainNewActivity main = AppRun.home();
        // The header icon on the home screen opens the DIY keyboard screen.
        main.findViewById(R.id.header_icon).performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(CustomKeyboardActivity.class.getName(), started.getComponent().getClassName());
        CustomKeyboardActivity screen = (CustomKeyboardActivity) AppRun.start(started);
        AppRun.waitFor(() -> !screen.homeBackgroundItems.isEmpty(), 10000);
        RecyclerView list = screen.binding.recyclerView;
        // On the Background tab the shared list is shown and the colour strip is hidden.
        assertTrue(list.isShown());
        assertFalse(screen.binding.rvColors.isShown());
        ThemeJsonDataModel preview = screen.binding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        // The preview draws its keys on the model's key backgrounds from the start.
        assertNotNull(screen.binding.keyboardPreview.previewKeyboard.getMKeyBackground());
        screen.findViewById(R.id.flGallery).performClick();
        File cropped = pickedAndCropped(screen);
        assertEquals(BgType.PHOTO_GIF, preview.getBgType());
        assertEquals(cropped.getName(), preview.getBgImageName());
        // The camera tile here only asks for permission with code 1; it is never granted, and the
        // test moves on.
        screen.findViewById(R.id.flCamera).performClick();
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);

        screen.binding.secondTab.performClick();
        AppRun.waitFor(() -> !screen.keyBackgrounds.isEmpty(), 10000);
        assertTrue(list.isShown());
        // The tabs share one RecyclerView and swap its adapter, so its row count matches whichever
        // list the tab loaded.
        assertEquals(screen.keyBackgrounds.size(), list.getAdapter().getItemCount());
        // The bar's maximum maps to full key alpha, 255.
        screen.binding.opacitySeekBar.setProgress(screen.binding.opacitySeekBar.getMax());
        assertEquals(255, preview.getKeyAlpha());
        // The first row of the key list is the RoundBlue pack, unzipped into files/KeyBackground.
        String pack = new File(app.getFilesDir(), "KeyBackground/RoundBlue").getAbsolutePath();
        row(list, 0).itemView.findViewById(R.id.key_bg_border).performClick();
        AppRun.waitFor(() -> pack.equals(preview.getKeyBgPath()), 10000);

        screen.binding.thirdTab.performClick();
        AppRun.waitFor(() -> !screen.fontItems.isEmpty(), 10000);
        assertTrue(list.isShown());
        assertEquals(screen.fontItems.size(), list.getAdapter().getItemCount());
        row(screen.binding.rvColors, 1).itemView.findViewById(R.id.photoImage2).performClick();
        // The text colour is the colour string at index 1 of fontNames, parsed.
        assertEquals(Color.parseColor(screen.fontNames.get(1)), preview.getKeyTextColor());
        String font = screen.fontItems.get(1).getFontName();
        row(list, 1).itemView.findViewById(R.id.fontsImage2).performClick();
        AppRun.waitFor(() -> font.equals(preview.getFontName()), 10000);

        screen.binding.fourthTab.performClick();
        AppRun.waitFor(() -> !screen.touchSoundItems.isEmpty(), 10000);
        assertTrue(list.isShown());
        assertEquals(screen.touchSoundItems.size(), list.getAdapter().getItemCount());
        // The colour strip hides again on the Sound tab.
        assertFalse(screen.binding.rvColors.isShown());
        // Rows 0 and 1 are no sound and the default click; the server's sounds follow.
        row(list, 1).itemView.findViewById(R.id.itemSound).performClick();
        assertEquals("SoundDefault", preview.getSoundName());
        // Index 2 is the first of the server's sounds, which has to be downloaded before the
        // preview takes its name.
        String sound = screen.touchSoundItems.get(2).getFileName();
        row(list, 2).itemView.findViewById(R.id.itemSound).performClick();
        AppRun.waitFor(() -> sound.equals(preview.getSoundName()), 10000);
        // Back on the Background tab, its list is shown again.
        screen.binding.firstTab.performClick();
        // Going back restores the same adapter object, not a new one.
        assertSame(screen.homeBackgroundAdapter, list.getAdapter());

        // btnSave opens the background sheet and loads its categories; it does not save anything.
        screen.binding.btnSave.performClick();
        AppRun.waitFor(() -> !screen.categories.isEmpty(), 10000);
        settle();
        RecyclerView colours = screen.binding.bottomSheetLayout.rvColors;
        // Colour row 2 replaces the photo background chosen earlier with the palette colour at
        // index 2.
        row(colours, 2).itemView.performClick();
        String colour = GradientPalette.hexColors.get(2);
        assertEquals(BgType.COLOR, preview.getBgType());
        assertEquals(colour, preview.getBgColors()[0]);

        screen.binding.ivDone.performClick();
        confirm();
        AppRun.waitFor(screen::isFinishing, 10000);
        File[] creations = new File(app.getFilesDir(), "CustomThemes").listFiles();
        // Saving makes exactly one creation folder under files/CustomThemes, holding data.json.
        assertEquals(1, creations.length);
        ThemeJsonDataModel saved = new Gson().fromJson(ThemeUtils.readFileToString(new File(creations[0], "data.json")), ThemeJsonDataModel.class);
        assertEquals(BgType.COLOR, saved.getBgType());
        assertEquals(colour, saved.getBgColors()[0]);
        assertEquals(255, saved.getKeyAlpha());
        assertEquals(pack, saved.getKeyBgPath());
        // Each saved setting must point at a real file: the key image, the font and the sound.
        assertTrue(new File(pack, "keyBg.png").isFile());
        assertEquals(font, saved.getFontName());
        assertTrue(new File(saved.getFontPath(), font).isFile());
        assertEquals(sound, saved.getSoundName());
        assertTrue(new File(saved.getSoundPath(), sound).isFile());
        // Besides saving the creation, Done also applies it as the keyboard's current theme.
        assertEquals(BgType.COLOR, applied().getBgType());
        assertEquals(colour, applied().getBgColors()[0]);
    }

    // Rules the jobs rest on.

    @Test
    public void applyingNeedsThisKeyboardEnabledAndChosen() {
        // keyboardOn is not called here, so the keyboard is neither enabled nor chosen.
        KeyboardBackgroundActivity background = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        // Snapshot of the stored theme, so the end of the test can show nothing was applied.
        String before = KeyboardContextUtils.createDeviceStore(app).getThemeJson();
        background.binding.ivDone.performClick();
        assertEquals(KeyBoardSetupActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        // The background screen stays open after sending the user to setup.
        assertFalse(background.isFinishing());

        MainNewActivity main = AppRun.home();
        main.findViewById(R.id.header_icon).performClick();
        CustomKeyboardActivity diy = (CustomKeyboardActivity) AppRun.start(AppRun.nextStarted(5000));
        diy.binding.ivDone.performClick();
        assertEquals(KeyBoardSetupActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        // Either no CustomThemes folder exists, or it is empty.
        assertFalse(new File(app.getFilesDir(), "CustomThemes").exists() && new File(app.getFilesDir(), "CustomThemes").list().length > 0);
        assertEquals(before, KeyboardContextUtils.createDeviceStore(app).getThemeJson());
    }

    @Test
    public void colourThenGradientReplaceTheBackgroundAndBrightnessGoesBothWays() {
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        screen.binding.btnApply.performClick();
        AppRun.waitFor(() -> !screen.categories.isEmpty(), 10000);
        settle();
        ThemeJsonDataModel preview = screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        // Colour row 1 previews GradientPalette.hexColors at index 1, and the colour adapter marks
        // that row selected.
        row(screen.binding.bottomSheet.rvColor, 1).itemView.performClick();
        assertEquals(BgType.COLOR, preview.getBgType());
        assertEquals(GradientPalette.hexColors.get(1), preview.getBgColors()[0]);
        assertEquals(1, screen.colorBgAdapter.selectedPosition);

        // Choosing a colour is expected to close the sheet, so it is reopened before picking a
        // gradient.
        screen.binding.btnApply.performClick();
        settle();
        row(screen.binding.bottomSheet.rvGradient, 0).itemView.performClick();
        assertEquals(BgType.GRADIENT, preview.getBgType());
        assertEquals(GradientPalette.gradientBackgrounds.get(0).getOrientation(), preview.getGradientOrientation());
        assertEquals(GradientPalette.gradientBackgrounds.get(0).getColors()[0], preview.getBgColors()[0]);
        // A gradient clears the colour selection to -1.
        assertEquals(-1, screen.colorBgAdapter.selectedPosition);

        // The bar runs from -100 (darker) to 100 (brighter).
        tapAt(screen.binding.seekBarBrightness, 0f);
        assertEquals(-100, (int) preview.getBrightness());
        // The label shows the same value as the model.
        assertEquals("-100", screen.binding.tvBrightness.getText().toString());
    }

    @Test
    public void offlineSheetAndCancelledPhotoPickOnlyTellTheUser() {
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        // JSON snapshot of the preview, compared at the end to show that neither path changed it.
        String before = new Gson().toJson(screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel());
        screen.binding.flGallery.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data only shows a toast.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.remove_background_txt_45), ShadowToast.getTextOfLatestToast());
        // Drains every remaining started-for-result intent; none may carry cropPath, so the crop
        // screen was never started.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            assertNull(next.intent.getStringExtra("cropPath"));
        }

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network a capabilities object with nothing set, so the screen sees no
        // usable connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        screen.binding.btnApply.performClick();
        // The toast must equal the string resource with that id.
        assertEquals(app.getString(2131820839), ShadowToast.getTextOfLatestToast());
        // The sheet loads no categories while offline.
        assertTrue(screen.categories.isEmpty());
        assertEquals(before, new Gson().toJson(screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel()));
    }

    /** Taps a locked premium tile for a user who has not paid: the sheet's Get premium opens the subscription screen. */
    private static Dialog premiumOffer(View tile, View badge) {
        // The lock badge must be visible before the tap, marking the tile as premium for a user
        // who has not paid.
        assertEquals(View.VISIBLE, badge.getVisibility());
        tile.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // Get premium must start SubscriptionActivity and close the sheet.
        offer.findViewById(R.id.btnGetPremium).performClick();
        assertEquals(SubscriptionActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        assertFalse(offer.isShowing());
        // A second tap reopens the offer; that newest dialog is returned, so callers press Watch
        // ad on a showing sheet.
        tile.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void premiumBackgroundOffersPremiumAndComesWhenNoRewardAdLoads() {
        KeyboardBackgroundActivity screen = (KeyboardBackgroundActivity) tile(AppRun.home(), 1, KeyboardBackgroundActivity.class);
        AppRun.waitFor(() -> !screen.homeItems.isEmpty(), 10000);
        int premium = 0;
        // Finds the first premium home background; it throws if none is premium.
        while (!screen.homeItems.get(premium).isBgPremium()) {
            premium++;
        }
        BackgroundItem item = screen.homeItems.get(premium);
        File file = new File(app.getFilesDir(), "Background/" + item.getFileName());
        ThemeJsonDataModel preview = screen.binding.keyboardLayout.keyboardView.getThemeJsonDataModel();
        View tile = row(screen.binding.rvHomeBackground, premium).itemView;
        Dialog offer = premiumOffer(tile.findViewById(R.id.tv_otp), tile.findViewById(R.id.premium));
        // Opening the offer downloads nothing.
        assertFalse(file.exists());
        // The ad stand-in never loads: the app closes its spinner and gives the background anyway.
        offer.findViewById(R.id.btnWatchAd).performClick();
        // The spinner object is taken right after the tap, so the check below is about that same
        // dialog.
        Dialog spinner = screen.progressDialog;
        AppRun.waitFor(() -> item.getFileName().equals(preview.getBgImageName()), 10000);
        assertFalse(spinner.isShowing());
        assertTrue(file.exists());
    }

    @Test
    public void premiumKeyStyleOffersPremiumAndComesOnTheThirdFailedRewardAd() {
        KeyStyleActivity screen = (KeyStyleActivity) tile(AppRun.home(), 2, KeyStyleActivity.class);
        AppRun.waitFor(() -> !screen.keyBackgroundList.isEmpty(), 10000);
        int premium = 0;
        while (!screen.keyBackgroundList.get(premium).isPremium()) {
            premium++;
        }
        settle();
        // Snapshot used on every attempt to show that nothing is applied before the third.
        String before = KeyboardContextUtils.createDeviceStore(app).getThemeJson();
        // The unzipped folder name is the pack's file name without .zip.
        String name = screen.keyBackgroundList.get(premium).getFileName().replace(".zip", "");
        File folder = new File(app.getFilesDir(), "KeyBackground/" + name);
        View tile = row(screen.binding.recyclerView, premium).itemView;
        Dialog offer = premiumOffer(tile.findViewById(R.id.key_bg_border), tile.findViewById(R.id.iv_lock));
        // The ad stand-in never loads: two failures ask to try again, the third gives the pack.
        for (int attempt = 1; attempt <= 3; attempt++) {
            assertEquals(before, KeyboardContextUtils.createDeviceStore(app).getThemeJson());
            assertFalse(folder.exists());
            // From the second attempt on, the tile is tapped again to reopen the offer.
            if (attempt > 1) {
                tile.findViewById(R.id.key_bg_border).performClick();
                offer = ShadowDialog.getLatestDialog();
            }
            offer.findViewById(R.id.btnWatchAd).performClick();
            // Each attempt waits for the loading dialog to close before reading the toast.
            AppRun.waitFor(() -> !screen.loadingDialog.isShowing(), 5000);
            // The first two attempts end with a retry toast; only after the third is the pack
            // unzipped and applied.
            if (attempt < 3) {
                assertEquals("Reward Failed! Try again after some time!", ShadowToast.getTextOfLatestToast());
            }
        }
        // After the third attempt the pack is written to the stored theme, not just to the
        // preview.
        AppRun.waitFor(() -> folder.getAbsolutePath().equals(applied().getKeyBgPath()), 10000);
    }

    @Test
    public void premiumBackgroundKeyPackAndSoundOnTheDiyScreenOfferPremiumAndComeWhenNoRewardAdLoads() {
        AppRun.home().findViewById(R.id.header_icon).performClick();
        CustomKeyboardActivity screen = (CustomKeyboardActivity) AppRun.start(AppRun.nextStarted(5000));
        AppRun.waitFor(() -> !screen.homeBackgroundItems.isEmpty(), 10000);
        int premium = 0;
        while (!screen.homeBackgroundItems.get(premium).isBgPremium()) {
            premium++;
        }
        BackgroundItem item = screen.homeBackgroundItems.get(premium);
        ThemeJsonDataModel preview = screen.binding.keyboardPreview.previewKeyboard.getThemeJsonDataModel();
        View tile = row(screen.binding.rvHomeBackgrounds, premium).itemView;
        Dialog offer = premiumOffer(tile.findViewById(R.id.tv_otp), tile.findViewById(R.id.premium));
        // The premium background is not on disk until the ad attempt.
        assertFalse(new File(app.getFilesDir(), "Background/" + item.getFileName()).exists());
        offer.findViewById(R.id.btnWatchAd).performClick();
        AppRun.waitFor(() -> item.getFileName().equals(preview.getBgImageName()), 10000);
        // The DIY screen's loading dialog is closed once the background is in the preview.
        assertFalse(screen.loadingDialog.isShowing());

        screen.binding.secondTab.performClick();
        AppRun.waitFor(() -> !screen.keyBackgrounds.isEmpty(), 10000);
        int pack = 0;
        while (!screen.keyBackgrounds.get(pack).isPremium()) {
            pack++;
        }
        File folder = new File(app.getFilesDir(), "KeyBackground/" + screen.keyBackgrounds.get(pack).getFileName().replace(".zip", ""));
        tile = row(screen.binding.recyclerView, pack).itemView;
        offer = premiumOffer(tile.findViewById(R.id.key_bg_border), tile.findViewById(R.id.iv_lock));
        assertFalse(folder.exists());
        offer.findViewById(R.id.btnWatchAd).performClick();
        // The pack is checked in the DIY preview, since this screen applies nothing until Done.
        AppRun.waitFor(() -> folder.getAbsolutePath().equals(preview.getKeyBgPath()), 10000);

        // The top bar's sound icon opens the Sound tab as the tab itself does.
        screen.binding.musicButton.performClick();
        AppRun.waitFor(() -> !screen.touchSoundItems.isEmpty(), 10000);
        // The search starts at 2 because rows 0 and 1 are no sound and the default click.
        int sound = 2;
        while (!screen.touchSoundItems.get(sound).isPremium()) {
            sound++;
        }
        String before = preview.getSoundName();
        tile = row(screen.binding.recyclerView, sound).itemView;
        // The reopened offer is dismissed without watching, so the preview keeps its earlier sound
        // and nothing is written under files/TouchSound.
        premiumOffer(tile.findViewById(R.id.itemSound), tile.findViewById(R.id.imgLock)).dismiss();
        assertEquals(before, preview.getSoundName());
        assertFalse(new File(app.getFilesDir(), "TouchSound/" + screen.touchSoundItems.get(sound).getFileName()).exists());
    }
}

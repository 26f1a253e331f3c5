/*
 * Robolectric tests that launch the app from its launcher and check the second main tab (my
 * creations and my downloads), the keyboard setup wizard, the try-the-keyboard screen and the
 * saving and deleting of a DIY creation. They assert on started intents, view state, folders under
 * the app's files directory and the theme JSON held by the device store. Each test first sets the
 * system's view of this keyboard with keyboard(enabled, selected), because ready and not-ready
 * keyboards lead to different screens. Where the wizard must see a change, a test calls
 * keyboard(...) again and then onWindowFocusChanged(true). The helpers chain: home() waits for the
 * theme list, downloadTheme() applies the first free theme, myDownloads() moves to the downloads
 * page, and open() starts the viewer for one folder.
 */
package multimedia.custom.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.nativecache.KeyboardContextUtils;
import app.base.HomeFragment;
import app.base.MyCreationFragment;
import app.base.MyDownloadsSubFragment;
import multimedia.custom.keyboard.activity.CustomKeyboardActivity;
import multimedia.custom.keyboard.activity.KeyBoardSetupActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.activity.ViewMyCreationKeyboardActivity;
import multimedia.custom.keyboard.api.AlldataItem;

/** My downloads / creations (second main tab), the keyboard setup wizard and the try-the-keyboard screen. */
@RunWith(RobolectricTestRunner.class)
public class MyThemesTest {
    /**
     * Fetched again in setUp from Robolectric for each test, then used to reach system services,
     * prefs and the files directory.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRun.returningUser();
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is stored before any activity started later
        // reads it.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit().putBoolean("DATA_PRIVACY_SHOWED", true).commit();
        // The platform lists an app only its own process.
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        // setProcesses replaces the shadow's process list with only this entry, which carries the
        // app's package name and this process's pid.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(own));
    }

    /** Launcher -> Splash -> home, with the home's theme list loaded from the server. */
    private MainNewActivity home() {
        MainNewActivity main = AppRun.home();
        // The home page is taken from the fragment manager by its tag "f0".
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Waits up to 10000 ms for the server's themes, so downloadTheme() can index themeList
        // straight away.
        AppRun.waitFor(() -> !home.themeList.isEmpty(), 10000);
        return main;
    }

    /** The system's view of this keyboard, as the settings app and the input method picker leave it. */
    private void keyboard(boolean enabled, boolean selected) {
        // The input method service action, limited to this package, finds the app's own keyboard
        // service.
        Intent service = new Intent("android.view.InputMethod").setPackage(app.getPackageName());
        // get(0) needs the manifest to declare such a service; an empty result throws
        // IndexOutOfBoundsException and the test errors here.
        ResolveInfo info = app.getPackageManager().queryIntentServices(service, 128).get(0);
        InputMethodInfo ime;
        try {
            // This constructor declares checked exceptions when the service's input method data
            // can't be read; they are rethrown as AssertionError so setup failures fail the test.
            ime = new InputMethodInfo(app, info);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        // An empty enabled list means the keyboard is installed but switched off in system
        // settings.
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? Collections.singletonList(ime) : Collections.emptyList());
        // The selected keyboard is whatever id this setting holds; writing another package's id
        // leaves this keyboard enabled but not chosen.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                selected ? ime.getId() : "com.example.other/.Ime");
    }

    /** Taps the first free theme on the home and downloads it; returns it. */
    private AlldataItem downloadTheme(MainNewActivity main) {
        HomeFragment home = page(main, HomeFragment.class);
        // Walks the home list from the top, skipping premium templates; if every theme were
        // premium the index would run past the end and throw.
        int position = 0;
        while (home.themeList.get(position).isTemplatePremium()) {
            position++;
        }
        ((RecyclerView) main.findViewById(R.id.themeTrendingRecycler)).findViewHolderForAdapterPosition(position).itemView.performClick();
        ViewKeyboardThemeActivity screen = (ViewKeyboardThemeActivity) AppRun.start(AppRun.nextStarted(5000));
        // Read before applying, so the returned item is the one shown on this screen.
        AlldataItem theme = screen.selectedItem;
        screen.binding.applyButton.performClick();
        // The apply button's text turning into the "applied" string marks download and apply as
        // done, within 10000 ms.
        AppRun.waitFor(() -> app.getString(R.string.applied).equals(screen.binding.applyButton.getText().toString()), 10000);
        // Finishing the viewer leaves the home activity as the one the caller keeps driving.
        screen.finish();
        return theme;
    }

    /**
     * Polls the fragment manager until a fragment of the type has a view, which means it is
     * created and shown.
     */
    private static <T extends Fragment> T page(MainNewActivity main, Class<T> type) {
        // A one-element array because the lambda can only capture effectively final locals, yet it
        // must hand back what it found.
        Object[] found = new Object[1];
        AppRun.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // If several fragments match, the last one in the manager's list wins.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }, 5000);
        return type.cast(found[0]);
    }

    /** The second main tab, on its downloads page, with its list loaded. */
    private static void myDownloads(MainNewActivity main) {
        main.findViewById(R.id.second_tab).performClick();
        // The pager's current item becomes 1 once the second tab is shown.
        AppRun.waitFor(() -> main.binding.viewPager.getCurrentItem() == 1, 5000);
        // The tab opens on my creations: none saved yet, so it shows its empty view.
        View empty = page(main, MyCreationFragment.class).getView().findViewById(R.id.empty_layout);
        AppRun.waitFor(() -> empty.getVisibility() == View.VISIBLE, 5000);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The sub-tabs are added after the page appears, so clicking getTabAt(1) before there are
        // two would act on a missing tab.
        AppRun.waitFor(() -> tabs.getTabCount() == 2, 5000);
        tabs.getTabAt(1).view.performClick();
        MyDownloadsSubFragment downloads = page(main, MyDownloadsSubFragment.class);
        RecyclerView list = downloads.getView().findViewById(R.id.creation_recycler);
        // The list must be visible and hold at least one child, so callers can click its rows.
        AppRun.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0, 5000);
    }

    /** Opens the row of a list whose folder has the given name; returns the viewer it starts. */
    private static ViewMyCreationKeyboardActivity open(MyDownloadsSubFragment page, String name) {
        int position = 0;
        // Matches on the row file's folder name; a name with no row runs the index past the end
        // and throws.
        while (!page.items.get(position).getFile().getName().equals(name)) {
            position++;
        }
        AppRun.row(page.getView().findViewById(R.id.creation_recycler), position).itemView.findViewById(R.id.photo_image).performClick();
        Intent started = AppRun.nextStarted(5000);
        // Checking the class name first makes a wrong screen fail as an assertion, not as a
        // ClassCastException on the next line.
        assertEquals(ViewMyCreationKeyboardActivity.class.getName(), started.getComponent().getClassName());
        return (ViewMyCreationKeyboardActivity) AppRun.start(started);
    }

    private String appliedTheme() {
        // The theme the keyboard will use, as JSON; tests either look for a field in it or compare
        // two snapshots.
        return KeyboardContextUtils.createDeviceStore(app).getThemeJson();
    }

    // ---- the jobs ----

    @Test
    public void downloadedThemeIsListedUnderMyDownloadsAndAppliesFromThere() {
        // Enabled and selected, so apply acts at once instead of opening the setup wizard.
        keyboard(true, true);
        MainNewActivity main = home();
        AlldataItem theme = downloadTheme(main);
        myDownloads(main);
        MyDownloadsSubFragment page = page(main, MyDownloadsSubFragment.class);
        // The selected page's label is drawn in the gradient, the other in plain white.
        assertTrue(((TextView) main.findViewById(R.id.tab_downloads)).getPaint().getShader() != null);
        assertTrue(((TextView) main.findViewById(R.id.tab_my_creation)).getPaint().getShader() == null);
        assertTrue(main.findViewById(R.id.tab_downloads).isShown());
        // Both labels read on the strip: the white one and the gradient's colours.
        int strip = ((MaterialShapeDrawable) main.findViewById(R.id.tab_layout).getBackground()).getFillColor().getDefaultColor();
        // 4.5:1 is the WCAG minimum contrast for normal text, checked for the white label and for
        // the gradient's start colour against the strip's fill.
        assertTrue(ColorUtils.calculateContrast(((TextView) main.findViewById(R.id.tab_my_creation)).getCurrentTextColor(), strip) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(app.getColor(R.color.gradient_start), strip) >= 4.5);
        File[] folders = new File(app.getFilesDir(), "Themes").listFiles();
        // One row per folder under files/Themes, the downloaded theme plus the app's default.
        assertEquals(folders.length, page.items.size());

        // Each row shows the theme's preview from its folder, fitted to the row.
        RecyclerView list = page.getView().findViewById(R.id.creation_recycler);
        // Passes once the bitmap's width equals the ImageView's laid-out width, which means the
        // preview was scaled to the row and not shown at its own size.
        AppRun.waitFor(() -> {
            ImageView image = list.getChildAt(0).findViewById(R.id.photo_image);
            return image.getWidth() > 0 && image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth();
        }, 5000);

        // The theme just applied shows as applied; a download has no edit or photo buttons.
        ViewMyCreationKeyboardActivity viewer = open(page, theme.getTemplateName());
        // Apply was done in downloadTheme(), so the viewer opens already showing the applied text.
        assertEquals(app.getString(R.string.theme_applied), viewer.binding.btnApply.getText().toString());
        assertEquals(View.GONE, viewer.binding.btnMyCreation.getVisibility());
        assertEquals(View.GONE, viewer.binding.btnMultiImage.getVisibility());
        viewer.finish();

        // The app's own default theme is also a download: applying it makes it the keyboard's theme.
        ViewMyCreationKeyboardActivity other = open(page, "Default");
        // The default theme is not the one applied, so its button still offers apply.
        assertEquals(app.getString(R.string.apply), other.binding.btnApply.getText().toString());
        other.binding.btnApply.performClick();
        AppRun.waitFor(() -> app.getString(R.string.theme_applied).equals(other.binding.btnApply.getText().toString()), 5000);
        // The stored JSON carries the applied theme's name field.
        assertTrue(appliedTheme().contains("\"name\":\"Default\""));
    }

    @Test
    public void setupWizardEnablesThenSelectsTheKeyboardAndCloses() {
        // Neither enabled nor selected, so the wizard opens on step 1.
        keyboard(false, false);
        MainNewActivity main = home();
        main.findViewById(R.id.change_your_keyboard).performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(KeyBoardSetupActivity.class.getName(), started.getComponent().getClassName());
        KeyBoardSetupActivity setup = (KeyBoardSetupActivity) AppRun.start(started);
        // Called directly so the wizard reads the keyboard state that was just set.
        setup.onWindowFocusChanged(true);
        // The selected state marks the current step: step 1 now, step 2 not yet.
        assertTrue(setup.binding.enableButton.isSelected());
        assertFalse(setup.binding.selectButton.isSelected());

        // Step 1 opens the system's input method settings, where the user turns the keyboard on.
        setup.binding.enableButton.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, AppRun.nextStarted(5000).getAction());
        // Stands for the user turning the keyboard on in system settings; step 1 then becomes
        // disabled and step 2 current.
        keyboard(true, false);
        setup.onWindowFocusChanged(true);
        assertFalse(setup.binding.enableButton.isEnabled());
        assertTrue(setup.binding.selectButton.isSelected());

        // Step 2 shows the system's input method picker; once picked the wizard closes.
        setup.binding.selectButton.performClick();
        // Stands for the user picking this keyboard; the next focus change finishes the wizard.
        keyboard(true, true);
        setup.onWindowFocusChanged(true);
        assertTrue(setup.isFinishing());
    }

    @Test
    public void tryTheKeyboardOpensATextFieldWhenTheKeyboardIsReady() {
        keyboard(true, true);
        MainNewActivity main = home();
        main.findViewById(R.id.hand_writing_img).performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(ViewKeyboardActivity.class.getName(), started.getComponent().getClassName());
        ViewKeyboardActivity screen = (ViewKeyboardActivity) AppRun.start(started);
        // A tap on its text field brings up the keyboard.
        TextView field = screen.findViewById(R.id.test_input);
        // A down and, 50 ms later, an up at (10, 10) inside the field together form a tap.
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(field.hasFocus());
        // The input method manager's shadow records the soft keyboard being shown for the focused
        // field.
        assertTrue(shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    // ---- the rules they rest on ----

    @Test
    public void withoutTheKeyboardReadyTryAndApplyOpenTheSetupWizard() {
        // Enabled but not selected still counts as not ready.
        keyboard(true, false);
        MainNewActivity main = home();
        main.findViewById(R.id.hand_writing_img).performClick();
        // The try tile leads to the wizard instead of the test screen.
        assertEquals(KeyBoardSetupActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());

        // A download made while the page exists shows up there.
        myDownloads(main);
        MyDownloadsSubFragment page = page(main, MyDownloadsSubFragment.class);
        // Before any download, only the app's default theme is listed.
        assertEquals(1, page.items.size());
        // Back to the home tab, since downloadTheme() clicks the home's trending list.
        main.findViewById(R.id.first_tab).performClick();
        downloadTheme(main);
        // The same page instance, not a new one, picks up the second folder.
        AppRun.waitFor(() -> page.items.size() == 2, 5000);

        // Snapshot of the applied theme, compared after the redirected apply to show nothing was
        // written.
        String before = appliedTheme();
        main.findViewById(R.id.second_tab).performClick();
        ViewMyCreationKeyboardActivity viewer = open(page, "Default");
        viewer.binding.btnApply.performClick();
        assertEquals(KeyBoardSetupActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        assertEquals(before, appliedTheme());
    }

    @Test
    public void comingBackFromSettingsWithoutEnablingLetsStepOneOpenThemAgain() {
        keyboard(false, false);
        // The wizard is built through a controller below so its lifecycle can be driven by hand.
        home().findViewById(R.id.change_your_keyboard).performClick();
        ActivityController<KeyBoardSetupActivity> controller =
                Robolectric.buildActivity(KeyBoardSetupActivity.class, AppRun.nextStarted(5000)).setup();
        KeyBoardSetupActivity setup = controller.get();
        setup.binding.enableButton.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, AppRun.nextStarted(5000).getAction());
        // Pause, stop, restart, start and resume make up the lifecycle of coming back from the
        // settings screen.
        controller.pause().stop().restart().start().resume();
        setup.onWindowFocusChanged(true);
        // The keyboard is still not enabled, so step 1 stays current and clickable.
        assertTrue(setup.binding.enableButton.isSelected());
        setup.binding.enableButton.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, AppRun.nextStarted(5000).getAction());
        // The link closes the wizard without setting up.
        setup.binding.linkText.performClick();
        assertTrue(setup.isFinishing());
    }

    @Test
    public void aSavedCreationIsListedUnderMyCreationsAndDeletedFromItsViewer() {
        keyboard(true, true);
        MainNewActivity main = home();
        main.findViewById(R.id.header_icon).performClick();
        // The home's header icon starts the DIY theme editor.
        CustomKeyboardActivity diy = (CustomKeyboardActivity) AppRun.start(AppRun.nextStarted(5000));
        // A colour from the background sheet, then done.
        diy.binding.btnSave.performClick();
        RecyclerView colours = diy.binding.bottomSheetLayout.rvColors;
        // Waits until the colour sheet's first row is bound, up to 10000 ms.
        AppRun.waitFor(() -> colours.findViewHolderForAdapterPosition(0) != null, 10000);
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        diy.binding.ivDone.performClick();
        // Done asks for confirmation; its positive button saves the creation and finishes the
        // editor.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(diy::isFinishing, 10000);
        File[] saved = new File(app.getFilesDir(), "CustomThemes").listFiles();
        // Saving leaves exactly one folder under files/CustomThemes.
        assertEquals(1, saved.length);

        main.findViewById(R.id.second_tab).performClick();
        MyCreationFragment page = page(main, MyCreationFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.creation_recycler);
        // The my creations page lists the one saved creation.
        AppRun.waitFor(() -> list.getChildCount() == 1, 5000);
        list.getChildAt(0).findViewById(R.id.photo_image).performClick();
        Intent started = AppRun.nextStarted(5000);
        // This extra marks the viewer as opened from my creations, which is what makes the delete
        // button visible.
        assertTrue(started.getBooleanExtra("fromMyCreationKey", false));
        ViewMyCreationKeyboardActivity viewer = (ViewMyCreationKeyboardActivity) AppRun.start(started);
        assertEquals(View.VISIBLE, viewer.binding.btnMyCreation.getVisibility());

        // The applied creation cannot be deleted; once another theme is applied it can.
        viewer.binding.btnMyCreation.performClick();
        // Saving also applied the creation, so delete is refused with a toast and the folder
        // stays.
        assertEquals(app.getString(R.string.current_theme_applied), ShadowToast.getTextOfLatestToast());
        assertTrue(saved[0].exists());
        main.findViewById(R.id.first_tab).performClick();
        // Downloading and applying another theme frees the creation for deletion.
        downloadTheme(main);
        // Restarts the viewer from the same intent, so it reads the new applied state.
        viewer = (ViewMyCreationKeyboardActivity) AppRun.start(started);
        viewer.binding.btnMyCreation.performClick();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Copied to a local that never changes, since viewer was reassigned and the method
        // reference needs an effectively final target.
        ViewMyCreationKeyboardActivity deleting = viewer;
        AppRun.waitFor(deleting::isFinishing, 5000);
        assertFalse(saved[0].exists());
        AppRun.waitFor(() -> page.getView().findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE, 5000);
        // After deletion the page's list is empty and shows its empty view.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

/*
 * Robolectric tests that open a theme from the home screen's list and check how the view screen
 * downloads, applies, gates and fails against a local KeyboardApiServer. setUp stores the server
 * and application shared by every test. home() must run before tapTheme, because tapTheme indexes
 * the home fragment's theme list that home() waits to be filled. Whether a theme is applied is
 * always judged from the theme JSON in the device store, and downloads from the server's per-theme
 * download count.
 */
package multimedia.custom.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.nativecache.KeyboardContextUtils;
import app.base.HomeFragment;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import stubserver.KeyboardApiServer;

/** View a theme from the home screen, download it from the stand-in server and apply it to the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /**
     * Application used to resolve strings, locate the files directory and open the device store.
     */
    private Application app;
    /**
     * Server whose per-theme download counts are compared before and after each apply; the failure
     * test points the app back at its base URL when done.
     */
    private KeyboardApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.returningUser();
        app = RuntimeEnvironment.getApplication();
    }

    /** Launcher -> Splash -> home, with the home's theme list loaded from the server. */
    private MainNewActivity home() {
        MainNewActivity main = AppRun.home();
        // The home fragment is looked up under tag "f0"; the poll waits up to 10000 ms for its
        // theme list so tapTheme can index it.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        AppRun.waitFor(() -> !home.themeList.isEmpty(), 10000);
        return main;
    }

    /** Taps the first theme in the home's theme list that is (or is not) premium; returns the screen it opens. */
    private static ViewKeyboardThemeActivity tapTheme(MainNewActivity main, boolean premium) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        int position = 0;
        // Linear scan for the first theme whose premium flag matches, e.g. [premium, free] with
        // premium false stops at 1; with no match get() throws and the test fails.
        while (home.themeList.get(position).isTemplatePremium() != premium) {
            position++;
        }
        ((RecyclerView) main.findViewById(R.id.themeTrendingRecycler)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(ViewKeyboardThemeActivity.class.getName(), started.getComponent().getClassName());
        return (ViewKeyboardThemeActivity) AppRun.start(started);
    }

    private String appliedTheme() {
        // Read fresh on every call, so polling sees the latest applied theme.
        return KeyboardContextUtils.createDeviceStore(app).getThemeJson();
    }

    private void waitApplied(AlldataItem theme) {
        // Matches the whole quoted name field, so a theme named "Blue" is not taken as applied
        // when the JSON holds "Blue Sky".
        AppRun.waitFor(() -> appliedTheme().contains("\"name\":\"" + theme.getTemplateName() + "\""), 10000);
    }

    @Test
    public void tapThemeOnHomeDownloadsAndAppliesIt() {
        ViewKeyboardThemeActivity screen = tapTheme(home(), false);
        AlldataItem theme = screen.selectedItem;
        TextView apply = screen.findViewById(R.id.applyButton);
        assertEquals(theme.getTemplateName(), ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
        assertEquals(app.getString(R.string.download), apply.getText().toString());
        // Baseline taken before the click so the later check can require exactly one new download.
        long downloads = server.themeDownloads(theme.getTemplateId());
        // The preview from the server, fitted to the view (the layout's placeholder is a small icon).
        ImageView preview = screen.findViewById(R.id.previewImage);
        // The width test tells the fitted server preview apart from the small placeholder
        // drawable.
        AppRun.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth() == preview.getWidth(), 5000);

        apply.performClick();
        waitApplied(theme);
        // A downloaded theme is unpacked to Themes/<name>/data.json under the app's files
        // directory.
        assertTrue(new File(app.getFilesDir(), "Themes/" + theme.getTemplateName() + "/data.json").exists());
        AppRun.waitFor(() -> server.themeDownloads(theme.getTemplateId()) == downloads + 1, 5000);
        // The screen marks the theme applied once the apply task is done.
        AppRun.waitFor(() -> app.getString(R.string.applied).equals(apply.getText().toString()), 5000);
        assertFalse(apply.isEnabled());
        // Back: no interstitial is ready, so the screen closes.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherThemeReplacesItAndADownloadedThemeAppliesWithoutDownloading() {
        MainNewActivity main = home();
        ViewKeyboardThemeActivity first = tapTheme(main, false);
        AlldataItem firstTheme = first.selectedItem;
        // Applying the first theme puts it on disk, which the reapply at the end relies on.
        first.binding.applyButton.performClick();
        waitApplied(firstTheme);

        // A free theme from the screen's "more themes" list opens in place of this one.
        RecyclerView related = first.findViewById(R.id.relatedList);
        // The related list fills asynchronously, so it is polled before scanning it for a free
        // theme.
        AppRun.waitFor(() -> !first.relatedThemes.isEmpty(), 5000);
        int position = 0;
        while (first.relatedThemes.get(position).isTemplatePremium()) {
            position++;
        }
        // The click goes to the thumbnail view inside the item; the current screen finishes and
        // the next started intent opens the new one.
        related.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_thumbnail).performClick();
        assertTrue(first.isFinishing());
        ViewKeyboardThemeActivity second = (ViewKeyboardThemeActivity) AppRun.start(AppRun.nextStarted(5000));
        AlldataItem secondTheme = second.selectedItem;
        second.binding.applyButton.performClick();
        waitApplied(secondTheme);
        // The whole applied JSON must no longer mention the first theme's name.
        assertFalse(appliedTheme().contains(firstTheme.getTemplateName()));

        // Back on the home, the first theme is on disk: it applies and the server counts no new download.
        long downloads = server.themeDownloads(firstTheme.getTemplateId());
        ViewKeyboardThemeActivity again = tapTheme(main, false);
        // With the theme's files already present, the button reads apply rather than download.
        assertEquals(app.getString(R.string.apply), again.binding.applyButton.getText().toString());
        again.binding.applyButton.performClick();
        waitApplied(firstTheme);
        // A null download dialog shows the apply path never started a download.
        assertNull(again.downloadDialog);
        assertEquals(downloads, server.themeDownloads(firstTheme.getTemplateId()));
    }

    @Test
    public void premiumThemeOffersSubscriptionAndUnlocksAfterTheRewardAdFailsThreeTimes() {
        ViewKeyboardThemeActivity screen = tapTheme(home(), true);
        AlldataItem theme = screen.selectedItem;
        assertEquals(View.GONE, screen.binding.applyButton.getVisibility());
        screen.binding.premiumButton.performClick();
        assertEquals(SubscriptionActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());

        // The ad stand-in never loads: two failures ask to try again, the third unlocks and downloads.
        String before = appliedTheme();
        for (int attempt = 1; attempt <= 2; attempt++) {
            screen.binding.watchAdButton.performClick();
            AppRun.waitFor(() -> true, 0);
            assertEquals("Reward Failed! Try again after some time!", ShadowToast.getTextOfLatestToast());
        }
        // Two failed reward attempts leave the applied theme exactly as it was.
        assertEquals(before, appliedTheme());
        // The third failed attempt unlocks the theme and starts its download.
        screen.binding.watchAdButton.performClick();
        waitApplied(theme);
        assertTrue(new File(app.getFilesDir(), "Themes/" + theme.getTemplateName() + "/data.json").exists());
    }

    @Test
    public void failedDownloadLeavesTheAppliedThemeUnchanged() throws Exception {
        // A copy of the server's data without the theme files: every zip answers 404.
        File data = Files.createTempDirectory("themes").toFile();
        // listFiles gives null if stubs/server/data is missing, which would fail this loop with a
        // NullPointerException.
        for (File table : new File("stubs/server/data").listFiles((dir, name) -> name.endsWith(".json"))) {
            Files.copy(table.toPath(), new File(data, table.getName()).toPath());
        }
        KeyboardApiServer broken = KeyboardApiServer.start(data, 0);
        // Set before home() runs and restored in finally, so tests after this one use the original
        // server.
        System.setProperty("keyboard.api.url", broken.baseUrl());
        try {
            ViewKeyboardThemeActivity screen = tapTheme(home(), false);
            String before = appliedTheme();
            long downloads = broken.themeDownloads(screen.selectedItem.getTemplateId());
            screen.binding.applyButton.performClick();
            AppRun.waitFor(() -> app.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()), 10000);
            // The progress dialog must be dismissed once the download fails.
            assertFalse(screen.downloadDialog.isShowing());
            assertEquals(before, appliedTheme());
            // No partial theme folder may remain after a failed download.
            assertFalse(screen.themeFolder.exists());
            // A download answered with 404 adds nothing to the theme's count.
            assertEquals(downloads, broken.themeDownloads(screen.selectedItem.getTemplateId()));
            // The button returns to download so the user can retry.
            assertEquals(app.getString(R.string.download), screen.binding.applyButton.getText().toString());
        } finally {
            broken.stop();
            System.setProperty("keyboard.api.url", server.baseUrl());
        }
    }
}

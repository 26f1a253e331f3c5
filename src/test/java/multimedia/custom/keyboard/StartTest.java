package multimedia.custom.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.messaging.RemoteMessage;

import app.ads.nativecache.KeyboardContextUtils;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.SplashActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.activity.WelcomeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.database.DataBase;
import multimedia.custom.keyboard.utils.MyFirebaseMessagingService;

/** The app's start as the host runs it: launcher, splash, welcome, app language, and a theme push. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, fetched before each test. It is passed to the database provider
     * and the device stores, and is used for its files dir, notifications and started activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunSeedsDataAndLeadsThroughWelcomeToTheChosenLanguage() {
        // No preference is set beforehand, so Splash must choose Welcome. The first wait is longer
        // than later ones, which leaves room for the start-up work whose results the database
        // checks below rely on.
        Activity splash = AppRun.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        Intent welcomeIntent = AppRun.nextStarted(30000);
        assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());

        // These checks run after Splash has moved on to Welcome, the point by which the test
        // expects the seeded rows to exist.
        DataBase db = DataBase.dataBaseProvider.getDatabase(app);
        // Room refuses queries on the main thread, as the app's own code knows.
        AppRun.onBackground(() -> {
            assertFalse(db.textStyleDao().getAll().isEmpty());
            assertFalse(db.talleTorCategoryDao().getAll().isEmpty());
            // The first category's id is taken so that the next check proves the seeded themes are
            // linked to a seeded category, not merely present.
            long firstCategory = db.talleTorCategoryDao().getAll().get(0).id;
            assertFalse(db.talleTorDao().findByCategoryId(firstCategory).isEmpty());
        });
        // The default theme must exist both as a file under the files dir and inside the theme
        // JSON held by the device store.
        assertTrue(new File(app.getFilesDir(), "Themes/Default/data.json").exists());
        assertTrue(KeyboardContextUtils.createDeviceStore(app).getThemeJson().contains("Default"));

        Activity welcome = AppRun.start(welcomeIntent);
        welcome.findViewById(R.id.next_button).performClick();
        Intent languageIntent = AppRun.nextStarted(5000);
        assertEquals(AppLanguageActivity.class.getName(), languageIntent.getComponent().getClassName());
        // Pressing Next must also record that Welcome was seen. With a default of true, the check
        // fails if the key is missing as well as if it is true.
        SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(app).prefs;
        assertFalse(prefs.getBoolean("welcome_screen", true));

        Activity language = AppRun.start(languageIntent);
        RecyclerView list = language.findViewById(R.id.language_recycler);
        // German is the fourth language in the list.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.contentLayout).performClick();
        language.findViewById(R.id.next_button).performClick();
        // The test waits for the key to appear rather than reading it right after the click. With
        // the empty default, a value that never arrives fails the "de" comparison.
        AppRun.waitFor(() -> prefs.contains("app_local_language"), 5000);
        assertEquals("de", prefs.getString("app_local_language", ""));
        assertEquals(MainNewActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void chosenAppLanguageTakesEffectAndStaysUntilSettingsChangesIt() {
        // Takes the same path as the first test without its checks, just to reach the language
        // list.
        AppRun.launch();
        Activity welcome = AppRun.start(AppRun.nextStarted(30000));
        welcome.findViewById(R.id.next_button).performClick();
        Activity language = AppRun.start(AppRun.nextStarted(5000));
        // Arabic is the third language in the list.
        ((RecyclerView) language.findViewById(R.id.language_recycler)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.contentLayout).performClick();
        language.findViewById(R.id.next_button).performClick();
        // The screen the language screen starts must already run in Arabic with a right-to-left
        // layout.
        assertLocale("ar", View.LAYOUT_DIRECTION_RTL, AppRun.start(AppRun.nextStarted(5000)));

        // A fresh start through AppRun.home must keep the saved language, so the choice outlives
        // the screen that made it.
        MainNewActivity home = AppRun.home();
        assertLocale("ar", View.LAYOUT_DIRECTION_RTL, home);

        // Settings is reached through the home's iv_star view, and its card1 reopens the language
        // screen. From there, iv_done confirms instead of next_button.
        home.findViewById(R.id.iv_star).performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.start(AppRun.nextStarted(5000));
        settings.binding.card1.performClick();
        language = AppRun.start(AppRun.nextStarted(5000));
        ((RecyclerView) language.findViewById(R.id.language_recycler)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.contentLayout).performClick();
        language.findViewById(R.id.iv_done).performClick();
        // After picking entry 0 and confirming, the next home must be back in English with a
        // left-to-right layout.
        assertLocale("en", View.LAYOUT_DIRECTION_LTR, AppRun.start(AppRun.nextStarted(5000)));
    }

    /**
     * Checks that the screen is the home and that its configuration's first locale has the given
     * language code. Both the configuration and the decor view must report the given direction, so
     * a locale change that leaves the window's direction as it was fails.
     */
    private static void assertLocale(String language, int direction, Activity screen) {
        assertEquals(MainNewActivity.class, screen.getClass());
        Configuration config = screen.getResources().getConfiguration();
        assertEquals(language, config.getLocales().get(0).getLanguage());
        assertEquals(direction, config.getLayoutDirection());
        assertEquals(direction, screen.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void laterStartSkipsWelcomeAndLanguage() {
        // commit writes synchronously, so both flags are stored before launch reads them. With
        // both set to false, Splash must go straight to MainNewActivity.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit()
                .putBoolean("welcome_screen", false).putBoolean("app_language_screen", false).commit();
        AppRun.launch();
        assertEquals(MainNewActivity.class.getName(), AppRun.nextStarted(30000).getComponent().getClassName());
    }

    @Test
    public void welcomeSeenButNoLanguageYetOpensLanguage() {
        // Only Welcome is marked as seen and app_language_screen stays unset, so Splash must open
        // the language screen.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit().putBoolean("welcome_screen", false).commit();
        AppRun.launch();
        assertEquals(AppLanguageActivity.class.getName(), AppRun.nextStarted(30000).getComponent().getClassName());
    }

    /** A theme push as the messaging service receives it; returns the tap of the notification it posts. */
    private PendingIntent push(String templateId) {
        // Builds the data the service reads: "templateId" names the theme, and "gcm.n.body" is the
        // Firebase message key for the notification body.
        Bundle message = new Bundle();
        message.putString("templateId", templateId);
        message.putString("gcm.n.body", "A new theme for you");
        // setupService creates the service, and onMessageReceived is then called on it directly,
        // with no real delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        // Reads the posted notification back through the shadow of the notification manager and
        // returns its content intent, which is what fires on a tap.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent;
    }

    /** Taps a notification: it opens Splash, which starts the next screen; returns that screen's intent. */
    private static Intent tap(PendingIntent notification) throws PendingIntent.CanceledException {
        // send fires the pending intent as a tap would, and the activity start it causes is what
        // nextStarted picks up.
        notification.send();
        Intent splash = AppRun.nextStarted(5000);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Splash must actually be started to pick the next screen; the longer wait covers that
        // decision.
        AppRun.start(splash);
        return AppRun.nextStarted(30000);
    }

    /** Taps a theme push's notification; returns the id of the theme the screen it opens shows. */
    private static String themeOpenedBy(PendingIntent notification) throws PendingIntent.CanceledException {
        Intent opened = tap(notification);
        assertEquals(ViewKeyboardThemeActivity.class.getName(), opened.getComponent().getClassName());
        // The theme reaches the view screen as a serializable AlldataItem extra under
        // "allDataItemModel".
        return ((AlldataItem) opened.getSerializableExtra("allDataItemModel")).getTemplateId();
    }

    @Test
    public void eachOfTwoThemePushesOpensItsOwnTheme() throws Exception {
        // The notifications are tapped in the opposite order to their arrival, so each must carry
        // its own theme id rather than the latest push's.
        PendingIntent first = push("3");
        PendingIntent second = push("5");
        assertEquals("5", themeOpenedBy(second));
        assertEquals("3", themeOpenedBy(first));
    }

    @Test
    public void aPushForAThemeTheServerNoLongerHasGoesOnToTheHome() throws Exception {
        // Welcome and language are marked as done, so the fallback must land on the home rather
        // than the first-run screens.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit()
                .putBoolean("welcome_screen", false).putBoolean("app_language_screen", false).commit();
        // The test treats "99" as an id the server holds no theme for. Splash must then go on to
        // MainNewActivity instead of the theme view.
        assertEquals(MainNewActivity.class.getName(), tap(push("99")).getComponent().getClassName());
        // A server error answers with no theme at all: the start goes on as well.
        AppRun.server().failing = true;
        // The flag is reset in finally, so a failed assertion cannot leave the shared server
        // failing for later tests.
        try {
            assertEquals(MainNewActivity.class.getName(), tap(push("3")).getComponent().getClassName());
        } finally {
            AppRun.server().failing = false;
        }
    }

    @Test
    public void anUpdateThatFinishesDownloadingOffersARestart() {
        // setup() runs MainActivity through its full start lifecycle before its update manager is
        // replaced.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(main);
        // The fake replaces the activity's manager, and the activity's own listener is registered
        // on the fake, so the fake's state changes reach it.
        main._appUpdateManager = updates;
        updates.registerListener(main._installStateListener);
        // Walks the fake through a flexible update: available with version code 2, flow started,
        // user accepts, download starts and completes.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        updates.startUpdateFlowForResult(updates.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, main, 1);
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        // Idles the main looper so the callbacks posted there run and the snackbar exists before
        // its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", message.getText().toString());
    }
}

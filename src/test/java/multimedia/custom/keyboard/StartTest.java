package multimedia.custom.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.nativecache.KeyboardContextUtils;
import multimedia.custom.keyboard.activity.AppLanguageActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SplashActivity;
import multimedia.custom.keyboard.activity.WelcomeActivity;
import multimedia.custom.keyboard.database.DataBase;

/** The app's start as the host runs it: launcher, splash, welcome, app language. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunSeedsDataAndLeadsThroughWelcomeToTheChosenLanguage() {
        Activity splash = AppRun.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        Intent welcomeIntent = AppRun.nextStarted(30000);
        assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());

        DataBase db = DataBase.dataBaseProvider.getDatabase(app);
        // Room refuses queries on the main thread, as the app's own code knows.
        AppRun.onBackground(() -> {
            assertFalse(db.textStyleDao().getAll().isEmpty());
            assertFalse(db.talleTorCategoryDao().getAll().isEmpty());
            long firstCategory = db.talleTorCategoryDao().getAll().get(0).id;
            assertFalse(db.talleTorDao().findByCategoryId(firstCategory).isEmpty());
        });
        assertTrue(new File(app.getFilesDir(), "Themes/Default/data.json").exists());
        assertTrue(KeyboardContextUtils.createDeviceStore(app).getThemeJson().contains("Default"));

        Activity welcome = AppRun.start(welcomeIntent);
        welcome.findViewById(R.id.next_button).performClick();
        Intent languageIntent = AppRun.nextStarted(5000);
        assertEquals(AppLanguageActivity.class.getName(), languageIntent.getComponent().getClassName());
        SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(app).prefs;
        assertFalse(prefs.getBoolean("welcome_screen", true));

        Activity language = AppRun.start(languageIntent);
        RecyclerView list = language.findViewById(R.id.language_recycler);
        // German is the fourth language in the list.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.contentLayout).performClick();
        language.findViewById(R.id.next_button).performClick();
        AppRun.waitFor(() -> prefs.contains("app_local_language"), 5000);
        assertEquals("de", prefs.getString("app_local_language", ""));
        assertEquals(MainNewActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
    }

    @Test
    public void laterStartSkipsWelcomeAndLanguage() {
        KeyboardContextUtils.createDeviceStore(app).prefs.edit()
                .putBoolean("welcome_screen", false).putBoolean("app_language_screen", false).commit();
        AppRun.launch();
        assertEquals(MainNewActivity.class.getName(), AppRun.nextStarted(30000).getComponent().getClassName());
    }

    @Test
    public void welcomeSeenButNoLanguageYetOpensLanguage() {
        KeyboardContextUtils.createDeviceStore(app).prefs.edit().putBoolean("welcome_screen", false).commit();
        AppRun.launch();
        assertEquals(AppLanguageActivity.class.getName(), AppRun.nextStarted(30000).getComponent().getClassName());
    }
}

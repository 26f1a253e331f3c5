/*
 * Drives the app under Robolectric from launch to its home screen and checks that screen against
 * the test's HTTP server. Each test turns the network on through AppRun when it needs it, starts
 * the launcher, and follows the started intents to MainNewActivity. It then waits for the
 * HomeFragment on pager page 0 to fill its lists. serverHome asks the server's home endpoint
 * directly, and the two names helpers and shown turn the JSON, the fragment's lists and the
 * on-screen rows into lists of strings that can be compared. The server's failing flag is the one
 * piece of state that tests change, and tearDown clears it after every test.
 */
package multimedia.custom.keyboard;

import static multimedia.custom.keyboard.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.nativecache.KeyboardContextUtils;
import app.base.HomeFragment;
import keyboard.adapters.MostDownloadedAdapter;
import keyboard.adapters.ThemeAdapter;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.PrivacyPolicyActivity;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.SettingsActivity;
import multimedia.custom.keyboard.activity.StickerCategoryActivity;
import multimedia.custom.keyboard.activity.TalleTorCategoryActivity;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import stubserver.KeyboardApiServer;

/** The home tab as the app's start reaches it: sections from the stand-in server, offline view, privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;
    private KeyboardApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server handed out by AppRun; its failing flag is what the tests switch on and off.
        server = AppRun.server();
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are stored as false before any screen of the
        // app can read them.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit()
                .putBoolean("welcome_screen", false).putBoolean("app_language_screen", false).commit();
    }

    @After
    public void tearDown() {
        // Cleared in @After, which runs even when an assertion fails, so the failing-server test
        // can never leave the server failing for the next test.
        server.failing = false;
    }

    private void online() {
        AppRun.online();
    }

    /** Launcher -> Splash -> MainNewActivity, created and resumed. */
    private MainNewActivity startMain() {
        AppRun.launch();
        // Waits up to 30 s for the splash to start its next screen, and fails at once if that
        // screen is anything but the home activity.
        Intent main = AppRun.nextStarted(30000);
        assertEquals(MainNewActivity.class.getName(), main.getComponent().getClassName());
        return (MainNewActivity) AppRun.start(main);
    }

    private static HomeFragment home(FragmentActivity main) {
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so "f0" is
        // the first page. The fragment is added after the activity starts, hence the wait of up to
        // 5 s.
        AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null, 5000);
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** What the server answers the home screen, asked directly. */
    private JSONObject serverHome() throws Exception {
        // setDoOutput makes this a POST with a body. The form fields are written before the
        // response is read, and the response's "data" object holds one array per home section.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/FetchHomeScreen.php").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("tag=showLatest&recommended_keywords=".getBytes(StandardCharsets.UTF_8));
        }
        try {
            // Reads the whole body at once; the finally block disconnects whether parsing succeeds
            // or throws.
            return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        } finally {
            http.disconnect();
        }
    }

    /**
     * Returns at most max template names, in array order: for a 3-item array and max 5 it returns
     * 3. Callers pass 99 where they want every item.
     */
    private static List<String> names(JSONArray items, int max) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length() && i < max; i++) {
            names.add(items.getJSONObject(i).getString("template_name"));
        }
        return names;
    }

    /** The name each row a recycler shows, in adapter order. */
    private static List<String> shown(RecyclerView list, Function<RecyclerView.ViewHolder, TextView> name) {
        List<String> texts = new ArrayList<>();
        // A hidden label is recorded as null, so a row that does not show its name fails the
        // comparison instead of matching on text nobody sees.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = name.apply(row(list, i));
            texts.add(text.isShown() ? text.getText().toString() : null);
        }
        return texts;
    }

    /**
     * The counterpart of names(JSONArray, int) for the fragment's own model lists, with no limit.
     */
    private static List<String> names(List<? extends multimedia.custom.keyboard.api.AlldataItem> items) {
        List<String> names = new ArrayList<>();
        for (multimedia.custom.keyboard.api.AlldataItem item : items) {
            names.add(item.getTemplateName());
        }
        return names;
    }

    /**
     * A finger pulls the list down and lets go, as the host delivers it. The layout then shows its
     * spinner and calls its refresh listener when the spinner's animation ends; Robolectric draws no
     * frames, so that last call is made here.
     */
    private static void pullDown(SwipeRefreshLayout view) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves at y = 20, 80, …, 1180, each 60 px and 60 ms apart; the lift then comes at
        // 1200.
        for (int y = 20; y <= 1200; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        // The layout must already be refreshing after the lift. Otherwise the gesture did not
        // count as a pull, and calling the listener by hand would hide that.
        assertTrue(view.isRefreshing());
        // mListener is private in SwipeRefreshLayout, so it is read by reflection and called the
        // way the finished spinner animation would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    @Test
    public void startShowsTheServersThemesInEachSection() throws Exception {
        online();
        MainNewActivity main = startMain();
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        // Two pages, with the home tab selected first.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.binding.firstTab.isSelected());
        HomeFragment home = home(main);
        RecyclerView banner = main.findViewById(R.id.featureRecycler);
        // The banner adapter can still be empty just after start, so the comparisons wait until
        // the server's items have arrived.
        AppRun.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() > 0, 10000);

        JSONObject data = serverHome();
        // Every trending item becomes a banner, in the server's order.
        assertEquals(names(data.getJSONArray("trending"), 99), names(home.bannerList));
        assertEquals(home.bannerList.size(), banner.getAdapter().getItemCount());
        // The app keeps five most downloaded, four new and eight themes.
        assertEquals(names(data.getJSONArray("most_downloaded"), 5), shown(main.findViewById(R.id.trendingRecycler),
                holder -> ((MostDownloadedAdapter.AllDataViewHolder) holder).binding.subtitleText));
        // The title of each most-downloaded row shows that item's download count, in the same
        // order as the fragment's list.
        assertEquals(home.mostDownloadedList.stream().map(item -> item.getTemplateDownloads()).collect(java.util.stream.Collectors.toList()),
                shown(main.findViewById(R.id.trendingRecycler), holder -> ((MostDownloadedAdapter.AllDataViewHolder) holder).binding.titleText));
        assertEquals(names(data.getJSONArray("latest"), 4), names(home.newItemsList));
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.otherRecycler)).getAdapter().getItemCount());
        assertEquals(names(data.getJSONArray("recommended"), 8), shown(main.findViewById(R.id.themeTrendingRecycler),
                holder -> (TextView) ((ThemeAdapter.ThemeViewHolder) holder).binding.themeName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_title).getVisibility());
        // The shortcut tiles come from assets/shortcuts_button.
        RecyclerView tiles = main.findViewById(R.id.fontRecycler);
        AppRun.waitFor(() -> tiles.getAdapter().getItemCount() > 0, 5000);
        // There is one tile for each entry listed under that asset folder.
        assertEquals(app.getAssets().list("shortcuts_button").length, tiles.getAdapter().getItemCount());
        // other_layout is the offline view; with the network up it stays gone.
        assertEquals(View.GONE, main.findViewById(R.id.other_layout).getVisibility());
    }

    @Test
    public void failingServerLeavesSectionsEmptyAndPullToRefreshLoadsThem() throws Exception {
        online();
        // Set before start, so that the very first load gets a failing answer.
        server.failing = true;
        MainNewActivity main = startMain();
        HomeFragment home = home(main);
        // Waits until the fragment reports the refresh it started, then checks that no list was
        // filled.
        AppRun.waitFor(() -> home.isRefreshing, 10000);
        assertTrue(home.bannerList.isEmpty() && home.mostDownloadedList.isEmpty() && home.themeList.isEmpty());
        // An answer without data hides the sections; the offline view is for a missing network only.
        assertEquals(View.GONE, main.findViewById(R.id.featureRecycler).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.themeTrendingRecycler).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.other_layout).getVisibility());

        // Cleared before the pull so that the reload it triggers succeeds.
        server.failing = false;
        pullDown(main.findViewById(R.id.swipeRefresh));
        AppRun.waitFor(() -> !home.bannerList.isEmpty(), 10000);
        // Five again, the count the app keeps from most_downloaded.
        assertEquals(5, home.mostDownloadedList.size());
    }

    @Test
    public void withoutNetworkTheHomeShowsItsOfflineViewAndRetryLoads() {
        // There is no online() call here, so the app starts with no network.
        MainNewActivity main = startMain();
        HomeFragment home = home(main);
        AppRun.waitFor(() -> true, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.other_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.shortcutContainer).getVisibility());
        assertTrue(home.bannerList.isEmpty());

        online();
        // high_quality_themes is the offline view's retry; with the network now up it loads the
        // sections and hides the offline view.
        main.findViewById(R.id.high_quality_themes).performClick();
        AppRun.waitFor(() -> !home.bannerList.isEmpty(), 10000);
        assertEquals(View.GONE, main.findViewById(R.id.other_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.shortcutContainer).getVisibility());

        // The host reports the network lost.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls onLost for the active network on every callback the app registered, as the system
        // does when the connection drops.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        AppRun.waitFor(() -> main.findViewById(R.id.other_layout).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, main.findViewById(R.id.shortcutContainer).getVisibility());
    }

    @Test
    public void privacyDialogShowsOnceAndAcceptIsRemembered() {
        online();
        MainNewActivity main = startMain();
        // The privacy dialog shows on first start because DATA_PRIVACY_SHOWED is still false.
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertFalse(KeyboardContextUtils.createDeviceStore(app).prefs.getBoolean("DATA_PRIVACY_SHOWED", false));
        // Its link opens the policy; coming back shows the dialog again.
        first.findViewById(R.id.link_text).performClick();
        Intent policy = AppRun.nextStarted(5000);
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        AppRun.start(policy);
        // Delivers the policy screen's result to the home activity as if the user had come back.
        // The home then shows a new dialog instance, not the old one.
        shadowOf(main).receiveResult(policy, Activity.RESULT_CANCELED, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(first, dialog);
        assertTrue(dialog.isShowing());
        // secondary_text is the accept action: the dialog closes and the flag is stored.
        dialog.findViewById(R.id.secondary_text).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(KeyboardContextUtils.createDeviceStore(app).prefs.getBoolean("DATA_PRIVACY_SHOWED", false));

        // Clears the recorded dialogs, so the null after the next start proves that no dialog was
        // shown at all.
        ShadowDialog.reset();
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnTheHomeAsksForARatingOnceADayAndExitCloses() {
        online();
        // Marks the privacy dialog as accepted, so it cannot be the latest dialog when the test
        // looks for the rating dialog.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit().putBoolean("DATA_PRIVACY_SHOWED", true).commit();
        MainNewActivity main = startMain();
        // On the second tab, back returns to the first.
        main.binding.secondTab.performClick();
        // On the second tab, the first back press only switches pages and shows no dialog.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());

        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // The neutral button closes the rating dialog without finishing the activity.
        rating.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppRun.waitFor(() -> !rating.isShowing(), 2000);
        // The same day, back only sends the app to the background.
        main.getOnBackPressedDispatcher().onBackPressed();
        // No new dialog was created; the last recorded one is still the rating dialog.
        assertSame(rating, ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());

        // A day later it asks again, and Exit closes the home.
        app.getSharedPreferences("app_rater", 0).edit().putLong("launch_date_time", System.currentTimeMillis() - 86400001L).commit();
        // The launch time written above lies 86400001 ms in the past, one day plus one
        // millisecond, so this back press counts as a new day.
        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(rating, again);
        // Negative is Exit. The activity finishes after the click is handled, hence the wait.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.waitFor(main::isFinishing, 2000);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        online();
        MainNewActivity main = startMain();
        HomeFragment home = home(main);
        // The theme list must be loaded before its first row exists to be clicked.
        AppRun.waitFor(() -> !home.themeList.isEmpty(), 10000);
        RecyclerView tiles = main.findViewById(R.id.fontRecycler);
        AppRun.waitFor(() -> tiles.getAdapter().getItemCount() > 0, 5000);
        // Each pair is a view to click and the activity that click must start; tiles 0 and 5 are
        // two different positions in the shortcut grid.
        Object[][] buttons = {
                {main.findViewById(R.id.iv_heart), SearchActivity.class},
                {main.findViewById(R.id.iv_star), SettingsActivity.class},
                {main.findViewById(R.id.rating_star), TrendingViewAllActivity.class},
                {main.findViewById(R.id.other_icon), ViewAllThemesActivity.class},
                {row(tiles, 0).itemView.findViewById(R.id.shortcut_tile_image), StickerCategoryActivity.class},
                {row(tiles, 5).itemView.findViewById(R.id.shortcut_tile_image), TalleTorCategoryActivity.class},
                {row(main.findViewById(R.id.themeTrendingRecycler), 0).itemView,
                        ViewKeyboardThemeActivity.class},
        };
        // Each started screen is also created, to check that it does not finish itself at once on
        // the intent it got.
        for (Object[] button : buttons) {
            ((View) button[0]).performClick();
            Intent started = AppRun.nextStarted(5000);
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            Activity screen = AppRun.start(started);
            assertFalse(screen.isFinishing());
        }
    }
}

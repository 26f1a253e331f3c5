package multimedia.custom.keyboard;

import static multimedia.custom.keyboard.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;
import app.base.HomeFragment;
import keyboard.adapters.NewItemsAdapter;
import keyboard.adapters.ThemeAdapter;
import keyboard.adapters.ThemeCategoryAdapter;
import multimedia.custom.keyboard.activity.LatestTrendingPopularViewAllActivity;
import multimedia.custom.keyboard.activity.MainNewActivity;
import multimedia.custom.keyboard.activity.SearchActivity;
import multimedia.custom.keyboard.activity.ThemesForYouActivity;
import multimedia.custom.keyboard.activity.TrendingViewAllActivity;
import multimedia.custom.keyboard.activity.ViewAllThemesActivity;
import multimedia.custom.keyboard.activity.ViewKeyboardThemeActivity;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.premium.SubscriptionActivity;
import stubserver.KeyboardApiServer;

/**
 * The home's full lists (popular, trending, by category, for you) and search, each tapped through
 * to a theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeListsTest {
    private Application app;
    /**
     * The handle returned by returningUser. Tests set its failing flag to make answers fail, and
     * the same object serves the direct queries in serverNames.
     */
    private KeyboardApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.returningUser();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails partway, so the failing mode cannot carry over to the next
        // test.
        server.failing = false;
    }

    /** The network stays connected but no longer passes the system's check, which the app counts as offline. */
    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network stays non-null, but it gets a fresh capabilities instance with no
        // capability set.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /** Launcher -> Splash -> home with its sections loaded. */
    private MainNewActivity home() {
        MainNewActivity main = AppRun.home();
        // The home page fragment is looked up by the tag "f0". Waiting until its themeList has
        // entries ensures the home views tapped later have data behind them.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        AppRun.waitFor(() -> !home.themeList.isEmpty(), 10000);
        return main;
    }

    /** Taps a home view and starts the screen it opens, checking its class. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(MainNewActivity main, int button, Class<T> screen) {
        // performClick runs the click handler at once, and the activity start it causes is then
        // read back through nextStarted.
        main.findViewById(button).performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The cast is unchecked, but the class-name assertion above ensures the started screen is
        // a T.
        return (T) AppRun.start(started);
    }

    /** The theme names the server answers a form post, in its order. */
    private List<String> serverNames(String endpoint, String form) throws Exception {
        // The URL is baseUrl + "api/" + endpoint + ".php", so baseUrl has to end in a slash; for
        // example, "FetchTemplates" gives .../api/FetchTemplates.php. setDoOutput makes the
        // request a POST that carries the form as its body.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api/" + endpoint + ".php").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try {
            // The reply must be a JSON object holding an "alldata" array whose entries carry
            // "template_name"; a missing key throws and fails the test. disconnect runs in finally
            // whether parsing succeeds or not.
            JSONArray items = new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("alldata");
            List<String> names = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                names.add(items.getJSONObject(i).getString("template_name"));
            }
            return names;
        } finally {
            http.disconnect();
        }
    }

    /** The theme names a list holds, in its order. */
    private static List<String> names(List<? extends AlldataItem> items) {
        // Maps items to their template names, the same field serverNames reads, so a screen's list
        // and the server's answer compare with List.equals.
        List<String> names = new ArrayList<>();
        for (AlldataItem item : items) {
            names.add(item.getTemplateName());
        }
        return names;
    }

    /** Taps a view of a list row and checks that the theme view opens with that theme. */
    private static void tapTheme(View view, AlldataItem theme) {
        view.performClick();
        Intent started = AppRun.nextStarted(5000);
        assertEquals(ViewKeyboardThemeActivity.class.getName(), started.getComponent().getClassName());
        ViewKeyboardThemeActivity screen = (ViewKeyboardThemeActivity) AppRun.start(started);
        // Both the selectedItem id and the shown title must match, so a theme view opened on the
        // wrong theme fails.
        assertEquals(theme.getTemplateId(), screen.selectedItem.getTemplateId());
        assertEquals(theme.getTemplateName(), ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
    }

    private static void search(SearchActivity screen, String word) {
        TextView input = screen.binding.searchInput;
        // setText alone starts nothing. onEditorAction with IME_ACTION_SEARCH sends the action the
        // keyboard's search key would send.
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // --- the jobs ---

    @Test
    public void popularListFromHomeShowsTheServersThemesAndOpensOne() throws Exception {
        LatestTrendingPopularViewAllActivity screen = open(home(), R.id.top_background_image, LatestTrendingPopularViewAllActivity.class);
        // The popular list is told apart by its tagName extra. The server query below uses the
        // same tag with an empty search_tag.
        assertEquals("showPopuler", screen.getIntent().getStringExtra("tagName"));
        assertEquals(app.getString(R.string.popular), screen.binding.titleText.getText().toString());
        AppRun.waitFor(() -> !screen.getItems().isEmpty(), 10000);
        // Comparing ordered name lists proves the screen keeps the server's order, not just the
        // same themes.
        assertEquals(serverNames("FetchTemplates", "tag=showPopuler&search_tag="), names(screen.getItems()));
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // row gives the holder at an adapter position. Index 2 is used for both the row and the
        // item, so the tapped view and the expected theme line up.
        tapTheme(row(screen.binding.recyclerView, 2).itemView, screen.getItems().get(2));
    }

    @Test
    public void trendingListFromHomeShowsTheServersThemesAndOpensOne() throws Exception {
        TrendingViewAllActivity screen = open(home(), R.id.rating_star, TrendingViewAllActivity.class);
        AppRun.waitFor(() -> !screen.items.isEmpty(), 10000);
        assertEquals(serverNames("FetchTrendingKeyboards", "tag=showTrendingKeyboards&search_tag="), names(screen.items));
        // Here the tap goes to the holder's imageView rather than the whole row, which needs the
        // cast to NewItemsAdapter.MostDownloadedViewHolder.
        tapTheme(((NewItemsAdapter.MostDownloadedViewHolder) row(screen.binding.recyclerView, 1)).binding.imageView, screen.items.get(1));
    }

    @Test
    public void viewAllThemesShowsEachCategorysThemesAndOpensOne() throws Exception {
        ViewAllThemesActivity screen = open(home(), R.id.main_title, ViewAllThemesActivity.class);
        AppRun.waitFor(() -> !screen.themes.isEmpty(), 10000);
        // Without a category the first one the server lists is selected.
        assertEquals(5, screen.categories.size());
        assertEquals(0, screen.categoryAdapter.selectedPosition);
        // The expected list is queried with category_name=Gaming, the category at position 0
        // according to the check above.
        assertEquals(serverNames("FetchTemplatesByCategory", "tag=showTemplateByCategory&category_name=Gaming&search_tag="), names(screen.themes));

        // Love's list is fetched before the tap so the wait compares against a fixed list. It ends
        // only on an exact match, so a stale Gaming list keeps it waiting.
        List<String> love = serverNames("FetchTemplatesByCategory", "tag=showTemplateByCategory&category_name=Love&search_tag=");
        ((ThemeCategoryAdapter.ThemeCategoryViewHolder) row(screen.binding.categoryList, 1)).binding.container.performClick();
        AppRun.waitFor(() -> names(screen.themes).equals(love), 10000);
        assertEquals(1, screen.categoryAdapter.selectedPosition);
        assertEquals(View.VISIBLE, screen.binding.themeList.getVisibility());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        tapTheme(row(screen.binding.themeList, 1).itemView, screen.themes.get(1));
    }

    @Test
    public void homeCategoryTileOpensViewAllOnItsCategory() throws Exception {
        // other_icon opens view-all already set on a category. The test expects Love's themes at
        // selection 1, not the default position 0.
        ViewAllThemesActivity screen = open(home(), R.id.other_icon, ViewAllThemesActivity.class);
        List<String> love = serverNames("FetchTemplatesByCategory", "tag=showTemplateByCategory&category_name=Love&search_tag=");
        AppRun.waitFor(() -> names(screen.themes).equals(love), 10000);
        assertEquals(1, screen.categoryAdapter.selectedPosition);

        // The network drops and comes back; Retry asks for the categories again.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // onLost goes to every registered callback, so the screen's own callback sees the drop
        // whichever one it is.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        AppRun.waitFor(() -> screen.binding.offlineLayout.getVisibility() == View.VISIBLE, 5000);
        // A one-element array lets the anonymous observer set a flag that the lambda below reads,
        // since captured locals must be effectively final.
        boolean[] answered = new boolean[1];
        // The observer is registered after the drop and before Retry, so only the reload that
        // Retry causes sets the flag. After that reload, the selection must still be position 1.
        screen.categoryAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        screen.binding.actionButton.performClick();
        AppRun.waitFor(() -> answered[0], 10000);
        assertEquals(5, screen.categories.size());
        assertEquals(1, screen.categoryAdapter.selectedPosition);
    }

    @Test
    public void themesForYouAsksForTheSavedWordsAndOpensOne() throws Exception {
        // The saved words are comma-joined, and the expected query passes them unchanged as
        // words=cute,ocean.
        KeyboardContextUtils.createDeviceStore(app).prefs.edit().putString("THEME_RECOMMENDED_WORDS", "cute,ocean").commit();
        ThemesForYouActivity screen = open(home(), R.id.proIcon, ThemesForYouActivity.class);
        AppRun.waitFor(() -> !screen.recommendedThemes.isEmpty(), 10000);
        List<String> expected = serverNames("FetchRecommendedKeyboard", "tag=showRecommendedKeyboard&words=cute,ocean");
        assertEquals(3, expected.size());
        assertEquals(expected, names(screen.recommendedThemes));
        tapTheme(row(screen.binding.themesList, 0).itemView, screen.recommendedThemes.get(0));
    }

    @Test
    public void searchShowsTheThemesMatchingTheWordAndOpensOne() throws Exception {
        SearchActivity screen = open(home(), R.id.iv_heart, SearchActivity.class);
        // The word is padded with spaces while the expected query uses plain "nature", so the
        // screen must trim it before asking.
        search(screen, "  nature ");
        AppRun.waitFor(() -> !screen.items.isEmpty(), 10000);
        assertEquals(serverNames("FetchSearchTemplate", "tag=search_template&search_word=nature"), names(screen.items));
        assertEquals(View.VISIBLE, screen.binding.rvThemes.getVisibility());
        assertEquals(View.GONE, screen.binding.llEmpty.getVisibility());
        tapTheme(row(screen.binding.rvThemes, 0).itemView, screen.items.get(0));
    }

    // --- rules and error paths ---

    @Test
    public void searchWithoutResultOrFailingShowsTheEmptyViewAndABlankWordAsksNothing() {
        SearchActivity screen = open(home(), R.id.iv_heart, SearchActivity.class);
        // An all-space word counts as empty: a toast with the videoEmptyMessage text appears and
        // ivClose stays hidden.
        search(screen, "   ");
        assertEquals(app.getString(R.string.videoEmptyMessage), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.ivClose.getVisibility());

        // A result is loaded first, so the next wait proves "zzz" empties a list that had items
        // rather than one that never filled.
        search(screen, "nature");
        AppRun.waitFor(() -> !screen.items.isEmpty(), 10000);
        search(screen, "zzz");
        AppRun.waitFor(() -> screen.items.isEmpty() && screen.binding.llEmpty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, screen.binding.rvThemes.getVisibility());

        // A failing server empties the list the same way.
        search(screen, "nature");
        AppRun.waitFor(() -> !screen.items.isEmpty(), 10000);
        // The flag is set after a successful search, so the second, identical search is the one
        // that fails.
        server.failing = true;
        search(screen, "nature");
        AppRun.waitFor(() -> screen.items.isEmpty() && screen.binding.llEmpty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());

        // The clear button shows while there is text and empties the field.
        assertEquals(View.VISIBLE, screen.binding.ivClose.getVisibility());
        // clearButton is the view clicked, while ivClose is the icon whose visibility follows the
        // text. Once the field is cleared, the icon must hide again.
        screen.binding.clearButton.performClick();
        assertEquals("", screen.binding.searchInput.getText().toString());
        assertEquals(View.GONE, screen.binding.ivClose.getVisibility());
    }

    @Test
    public void failingServerLeavesListsEmptyAndStopsTheirProgress() {
        MainNewActivity main = home();
        // failing is set after the home has loaded, so only the list screens meet the error. Both
        // must end with a hidden progress bar and an empty list.
        server.failing = true;
        LatestTrendingPopularViewAllActivity popular = open(main, R.id.top_background_image, LatestTrendingPopularViewAllActivity.class);
        // The wait is on the progress bar rather than the list, because an empty list is the
        // expected end state.
        AppRun.waitFor(() -> popular.binding.progressBar.getVisibility() == View.GONE, 10000);
        assertTrue(popular.getItems().isEmpty());
        TrendingViewAllActivity trending = open(main, R.id.rating_star, TrendingViewAllActivity.class);
        AppRun.waitFor(() -> trending.binding.progressBar.getVisibility() == View.GONE, 10000);
        assertTrue(trending.items.isEmpty());
    }

    @Test
    public void offlineViewAllShowsItsOfflineViewAndRetryLoadsOnceOnline() {
        MainNewActivity main = home();
        offline();
        ViewAllThemesActivity screen = open(main, R.id.main_title, ViewAllThemesActivity.class);
        // With no capabilities, the screen shows offlineLayout and holds no categories.
        AppRun.waitFor(() -> screen.binding.offlineLayout.getVisibility() == View.VISIBLE, 5000);
        assertTrue(screen.categories.isEmpty());

        // The network is restored before Retry, and the offline layout must hide on the click
        // itself, before any data arrives.
        AppRun.online();
        screen.binding.actionButton.performClick();
        assertEquals(View.GONE, screen.binding.offlineLayout.getVisibility());
        AppRun.waitFor(() -> !screen.themes.isEmpty(), 10000);
        assertEquals(5, screen.categories.size());
    }

    @Test
    public void offlineHomeListButtonsOnlySayThereIsNoInternet() {
        MainNewActivity main = home();
        offline();
        // For each of the three home views, an offline tap must start no activity and must show
        // the no_internet toast. ShadowToast.reset before each tap ensures the toast checked
        // belongs to that tap.
        for (int button : new int[]{R.id.top_background_image, R.id.proIcon, R.id.iv_heart}) {
            ShadowToast.reset();
            main.findViewById(button).performClick();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aSubscriptionWhileAListIsOpenUnlocksItsThemesAndHidesTheBanner() {
        LatestTrendingPopularViewAllActivity screen = open(home(), R.id.top_background_image, LatestTrendingPopularViewAllActivity.class);
        AppRun.waitFor(() -> !screen.getItems().isEmpty(), 10000);
        int premium = 0;
        // Scans for the first premium theme. The popular list must hold at least one, or get
        // throws and the test fails.
        while (!screen.getItems().get(premium).isTemplatePremium()) {
            premium++;
        }
        RecyclerView list = screen.binding.recyclerView;
        assertEquals(View.VISIBLE, ((ThemeAdapter.ThemeViewHolder) row(list, premium)).binding.imgLock.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.bannerContainer.getVisibility());

        // Paid, as the purchase flow would record it.
        ThemeUtils.getPremiumPrefs(app).edit().putBoolean("subIsActive", true).commit();
        // A wait whose condition is already true, used here, as in other places, as a settle step
        // before the lock and banner are read again.
        AppRun.waitFor(() -> true, 0);
        // The same row and banner must react to the preference write while the screen stays open,
        // with no reopening.
        assertEquals(View.GONE, ((ThemeAdapter.ThemeViewHolder) row(list, premium)).binding.imgLock.getVisibility());
        assertEquals(View.GONE, screen.binding.bannerContainer.getVisibility());
    }

    @Test
    public void subscriptionShowsThePlansAndAUserWhoHasNotPaidStaysUnpaid() {
        // choose_from opens the subscription screen, and loadingView hiding marks the point where
        // its plan prices are filled in.
        SubscriptionActivity screen = open(home(), R.id.choose_from, SubscriptionActivity.class);
        AppRun.waitFor(() -> screen.binding.loadingView.getVisibility() == View.GONE, 5000);
        // The prices stubs/billing/products.tsv gives the store.
        assertEquals("$1.99", screen.binding.firstPlanPrice.getText().toString());
        assertEquals("$24.99", screen.binding.secondPlanPrice.getText().toString());

        // With the test store, Continue ends in a cancelled purchase reported by toast. Restore
        // then finds nothing, the snackbar says so, the subscription stays inactive and Continue
        // stays visible.
        screen.binding.continueButton.performClick();
        AppRun.waitFor(() -> true, 0);
        assertEquals("you cancelled transaction", ShadowToast.getTextOfLatestToast());
        screen.binding.restoreButton.performClick();
        AppRun.waitFor(() -> screen.binding.loadingView.getVisibility() == View.GONE, 5000);
        assertEquals("Oops, No purchase found.", ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(KeyboardContextUtils.createDeviceSettingsStore(app).isSubscriptionActive());
        assertEquals(View.VISIBLE, screen.binding.continueButton.getVisibility());
    }
}

/*
 * Reads the theme item, the source flag and the subscription state in onCreate, then derives the
 * theme's folder and the keyboard's current theme JSON from the device store.
 * updateButtonVisibility turns these into the button states; it runs at start and again from
 * onThemeApplied. The apply button downloads the zip when the folder is missing, or starts
 * ThemeFileTask on the main dispatcher when it is present. The watch-ad button loads a rewarded ad
 * behind a progress dialog. A grid of recommended themes, excluding this one, fills in
 * asynchronously, and a native ad loads only for non-subscribers.
 */
package multimedia.custom.keyboard.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.actions.BackPressHandler;
import app.actions.RewardedAdLoader;
import app.actions.ThemeFileTask;
import app.actions.ThemeItemNavigationListener;
import app.actions.NativeAdListener;
import app.ads.nativecache.AdCacheManager;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.NativeAdRenderer;
import app.ads.nativecache.ThemeUtils;
import app.binding.ThemeActivityBinding;
import app.callbacks.ActionRunnable;
import app.callbacks.ClickRouter;
import app.dialog.DownloadDialog;
import app.registry.KeyboardLoadCallback;
import keyboard.adapters.AlldataAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import multimedia.custom.keyboard.R;
import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.KeyboardDataModel;
import multimedia.custom.keyboard.model.ThemeJsonDataModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Theme detail: shows the preview of the item passed as "allDataItemModel", downloads its zip into
 * filesDir/Themes/&lt;name&gt; and applies it. Premium themes unlock through a subscription or a
 * rewarded ad.
 */
public final class ViewKeyboardThemeActivity extends BaseActivity implements DownloadDialog.DownloadListener {

    public static final int $stable = 0;
    public static final int requestCode = 0;

    public ThemeActivityBinding binding;
    public ViewKeyboardThemeActivity themeActivity;
    public AlldataItem selectedItem;
    public boolean fromTemplate;
    public boolean subscribed;
    public File themeFolder;
    public ThemeJsonDataModel themeData;
    public final Gson jsonParser = new Gson();
    public Dialog dialog;
    public boolean unlockPending;
    public RewardedAd pendingRequest;
    public int failedAttempts;
    public DownloadDialog downloadDialog;
    public final ArrayList<AlldataItem> relatedThemes = new ArrayList<>();
    public AlldataAdapter relatedAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ThemeActivityBinding.inflate(getLayoutInflater());
        applyWindowInsets(this, this.binding.root);
        setContentView(this.binding.root);
        this.themeActivity = this;
        this.selectedItem = (AlldataItem) getIntent().getSerializableExtra("allDataItemModel");
        this.fromTemplate = getIntent().getBooleanExtra("fromTemplate", false);
        this.subscribed = KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive();
        // The folder's existence stands for "downloaded"; a template named Neon lives in
        // filesDir/Themes/Neon. The item extra is required, since its template name is read here.
        this.themeFolder = new File(getFilesDir(), "Themes" + File.separator + this.selectedItem.getTemplateName());
        final String json = KeyboardContextUtils.createDeviceStore(this).getThemeJson();
        // An empty string means no theme JSON is stored, so themeData stays null and no theme
        // counts as applied.
        if (!json.isEmpty()) {
            this.themeData = this.jsonParser.fromJson(json, ThemeJsonDataModel.class);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
        this.binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        this.binding.titleText.setText(this.selectedItem.getTemplateName());
        Glide.with(this).load(ApiInterface.Companion.getBaseUrl() + this.selectedItem.getTemplateUrl()).into(this.binding.previewImage);
        this.binding.applyButton.setOnClickListener(v -> onApplyClicked());
        this.binding.premiumButton.setOnClickListener(new ClickRouter(10, this));
        this.binding.watchAdButton.setOnClickListener(v -> loadRewardedAd());
        updateButtonVisibility();

        this.relatedAdapter = new AlldataAdapter(this, this.relatedThemes, new ThemeItemNavigationListener(this, this));
        // The related grid gets the same subscription flag that unlocks this theme.
        this.relatedAdapter.allUnlocked = this.subscribed;
        this.binding.relatedList.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.relatedList.setAdapter(this.relatedAdapter);
        loadRelatedThemes();

        // Subscribers see neither the native ad nor its loading view; everyone else gets a large
        // native ad rendered into the container.
        if (this.subscribed) {
            this.binding.nativeAdContainer.setVisibility(View.GONE);
            this.binding.loadingView.setVisibility(View.GONE);
        } else {
            AdCacheManager.loadNativeAd(this, this, getString(R.string.high_ecpm_native_id_2),
                    new NativeAdRenderer(this, false, false, R.layout.large_native_ad, this.binding.nativeAdContainer, this, new NativeAdListener(this)));
        }
    }

    /** A locked premium theme needs a subscription or a reward; others are applied or downloaded. */
    private boolean isLocked() {
        return this.selectedItem.isTemplatePremium() && !this.subscribed;
    }

    /** Apply when the theme is on disk, else download; premium buttons only while locked. */
    public final void updateButtonVisibility() {
        // A theme already on disk is never treated as locked, even if it is premium and the user
        // has no subscription. For example, premium, not subscribed and folder present gives
        // false: the apply button shows, labelled Apply.
        final boolean locked = isLocked() && !this.themeFolder.exists();
        this.binding.premiumButton.setVisibility(locked ? View.VISIBLE : View.GONE);
        this.binding.watchAdButton.setVisibility(locked ? View.VISIBLE : View.GONE);
        this.binding.applyButton.setVisibility(locked ? View.GONE : View.VISIBLE);
        // Applied means the stored theme's folder name equals this template's name. It is checked
        // before the folder test, so an applied theme shows Applied and a disabled button rather
        // than Apply.
        final boolean applied = this.themeData != null && this.selectedItem.getTemplateName().equals(this.themeData.getFolderName());
        this.binding.applyButton.setText(applied ? R.string.applied : this.themeFolder.exists() ? R.string.apply : R.string.download);
        this.binding.applyButton.setEnabled(!applied);
    }

    private void onApplyClicked() {
        // This button is visible only while the theme is unlocked, so either path here is allowed
        // for the user.
        if (this.themeFolder.exists()) {
            applyTheme(this.themeFolder);
        } else {
            downloadTheme();
        }
    }

    /** Downloads the theme zip and unpacks it into the theme folder. */
    public final void downloadTheme() {
        // Checked before any dialog is created, so being offline shows only a toast.
        if (!ThemeUtils.hasInternetConnection(this)) {
            Toast.makeText(this, ThemeUtils.getStringRes(this, R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        this.downloadDialog = new DownloadDialog(this);
        // The listener is set before the download starts, so onDownloaded and onError arrive at
        // this activity.
        this.downloadDialog.listener = this;
        this.downloadDialog.show();
        // The zip comes from the API base URL plus the item's zip path and is written into
        // themeFolder.
        this.downloadDialog.startDownloading(this.themeFolder, ApiInterface.Companion.getBaseUrl() + this.selectedItem.getTemplateZipUrl(), true);
    }

    @Override
    public final void onDownloaded(File file) {
        new ActionRunnable(6, this.downloadDialog).run();
    }

    @Override
    public final void onError(String path) {
    }

    private void applyTheme(File folder) {
        // A main-dispatcher coroutine runs the suspending theme task; onThemeApplied is the
        // follow-up once the task has written the theme.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ThemeFileTask.applyKeyboardTheme(this, folder, continuation));
    }

    /** Runs after ThemeFileTask wrote the theme as the keyboard's. */
    public final void onThemeApplied() {
        // Recomputes the labels and visibility now that the folder exists.
        updateButtonVisibility();
        Toast.makeText(this, R.string.theme_applied, Toast.LENGTH_SHORT).show();
    }

    private void loadRewardedAd() {
        if (!ThemeUtils.hasInternetConnection(this)) {
            Toast.makeText(this, ThemeUtils.getStringRes(this, R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared before every load, so each rewarded ad starts a fresh unlock.
        this.unlockPending = false;
        this.dialog = new ProgressDialog(this);
        // The progress dialog cannot be cancelled, so the screen stays blocked while the ad loads.
        this.dialog.setCancelable(false);
        this.dialog.show();
        // RewardedAdLoader receives the load result and hands it on to a KeyboardLoadCallback
        // bound to this activity.
        RewardedAd.load(this, getString(R.string.reward_ad_unitid), new AdRequest.Builder().build(),
                new RewardedAdLoader(this, new KeyboardLoadCallback(0, this)));
    }

    private void loadRelatedThemes() {
        // The saved recommendation words are sent with the template id; with none saved, an empty
        // string is sent.
        final String words = KeyboardContextUtils.createDeviceStore(this).prefs.getString("THEME_RECOMMENDED_WORDS", "");
        ApiInterface.Companion.createService().fetchRecommendedKeyboardForTemplate("showRecommendedKeyboard", words, this.selectedItem.getTemplateId())
                .enqueue(new Callback<KeyboardDataModel>() {
                    @Override
                    public void onResponse(Call<KeyboardDataModel> call, Response<KeyboardDataModel> response) {
                        final KeyboardDataModel body = response.body();
                        final List<AlldataItem> items = body != null ? body.getAlldata() : null;
                        // A null body or list, or a finishing activity, leaves the grid as it was.
                        if (items != null && !isFinishing()) {
                            // Cleared first, so a repeated response replaces the list instead of
                            // appending duplicates.
                            relatedThemes.clear();
                            for (AlldataItem item : items) {
                                // Drops the theme on screen by id. For ids A, B and C with B
                                // selected, the grid shows A and C. Objects.equals also copes with
                                // null ids.
                                if (!Objects.equals(item.getTemplateId(), selectedItem.getTemplateId())) {
                                    relatedThemes.add(item);
                                }
                            }
                            relatedAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<KeyboardDataModel> call, Throwable throwable) {
                    }
                });
    }
}

/*
 * Runs the app's home screen: it inflates the layout, looks up every required view and only then
 * builds the binding, failing with a NullPointerException that names the first view it could not
 * find. onCreate wires the exit dialog, back handling, header and bottom-bar clicks, native ad,
 * notification permission, analytics, in-app update checks and a background dictionary load, then
 * calls loadHomeContent. loadHomeContent creates each list adapter once over its final list field
 * and starts one Retrofit request per section; updateLoadingState stops the spinner and shimmer
 * once all five loaded flags are true. onResume registers a shared network callback that shows a
 * one-time no-internet dialog when the network is lost, and onPause unregisters it. Nearly every
 * method reads binding, so it must run after onCreate has assigned it, or it throws
 * UninitializedPropertyAccessException.
 */
package multimedia.custom.keyboard.activity;

import app.callbacks.SettingsClickListener;
import app.callbacks.ClickRouter;
import app.callbacks.DeferredTask;

import androidx.activity.result.ActivityResultLauncher;

import keyboard.adapters.CategoryAdapter;
import keyboard.adapters.AlldataAdapter;
import keyboard.adapters.ThemeAdapter;

import anim.PressEffect;
import anim.PressTouchListener;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.keyboard.layout.AdCache;
import app.keyboard.layout.AppPreferences;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.ClickDispatcher;
import app.click.KeyboardActionClickListener;
import app.actions.MenuClickListener;
import app.click.LanguageClickListener;
import app.click.MultiActionClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import common.RecommendedCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import databinding.ActivityMainBinding;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import app.listeners.CategorySelectListener;

import app.actions.MainNativeCallback;
import app.actions.RateAppBackCallback;
import app.actions.DialogCancelListener2;
import app.actions.DialogNegativeListener;
import app.actions.DialogPositiveListener2;
import app.click.ClickHandler;
import app.actions.HomeClickListener;
import app.actions.InstallStateListener;
import app.actions.MainLatestClickListener;
import home.LoadDataTask;
import app.actions.PopularItemClickListener;
import app.actions.SimpleItemClickListener;
import app.actions.TrendingItemClickListener;
import app.actions.AppUpdateResultHandler;

import retrofit2.Call;

import java.util.ArrayList;

import interfaces.RateUsHost;

import kotlinx.coroutines.CoroutineDispatcher;

import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.api.CategoryItem;
import multimedia.custom.keyboard.view.CustomRecyclerView;
import multimedia.custom.keyboard.view.CustomStatusBar;

import app.registry.KeyboardLoadCallback;

import refresh.RefreshListener;

import requests.LatestCallback;
import requests.PopularCallback;

import responses.TrendingCallback;

import results.PermissionResultCallback;

import app.ads.nativecache.KeyboardContextUtils;

import app.dialog2.RateUsBottomSheet;

import handlers.SuccessListenerWrapper;

import gradient.GradientTextUtil;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.ads.nativecache.AdCacheManager;
import app.ads.nativecache.ThemeUtils;
import app.ads.nativecache.NativeAdRenderer;
import app.ads.nativecache.NetworkMonitor;


/**
 * Home activity built on BaseActivity; it implements RateUsHost by providing showRateUsDialog,
 * which opens the rate-us bottom sheet.
 */
public final class MainActivity extends BaseActivity implements
    RateUsHost
{
    /**
     * Constant zero; the only reads in this class are into locals in onLost and
     * UpdateInfoHandler.invoke.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Replaced by a new sheet on each showRateUsDialog call, so it always holds the most recent
     * one; onDestroy dismisses it only if it is still attached.
     */
    public RateUsBottomSheet bottomSheetDialog;
    /**
     * Stays null until every lookup in onCreate succeeds. Each reader follows Kotlin lateinit
     * rules: it throws UninitializedPropertyAccessException named "binding" rather than
     * dereferencing null, so any call that runs before onCreate fails loudly instead of crashing
     * later.
     */
    public ActivityMainBinding binding;
    /**
     * Set to this in onCreate before loadHomeContent runs; the adapters take it as their context,
     * and a read while it is still null throws with the name "context".
     */
    public MainActivity appContext;
    /**
     * Built lazily by loadHomeContent for gifRecycler over gifList with MainLatestClickListener;
     * it is fed by the fetchLatestKeyboards request, whatever the field name suggests.
     */
    public AlldataAdapter gifAdapter;
    /**
     * Built lazily for emojiRecycler over emojiList with PopularItemClickListener and fed by the
     * fetchTemplates request; onCreate also declares a local of the same name holding a
     * MainNativeCallback, which is a different object.
     */
    public AlldataAdapter emojiAdapter;
    /**
     * Built lazily for stickerRecycler over stickerList with TrendingItemClickListener and fed by
     * the fetchTrendingKeyboards request.
     */
    public AlldataAdapter stickerAdapter;
    /**
     * This flag and the four below are read in this class only by updateLoadingState, which does
     * nothing until all five are true at once.
     */
    public boolean isEmojiLoaded;
    public boolean isGifLoaded;
    public boolean isStickerLoaded;
    public boolean categoriesLoaded;
    public boolean isSubSelected;
    /**
     * Created on the first loadHomeContent call, then reused, so the category list and listener
     * stay attached across refreshes.
     */
    public CategoryAdapter categoryAdapter;
    /**
     * ThemeAdapter over subCategoryList, created once by loadHomeContent and bound to
     * subCategoryRecycler.
     */
    public ThemeAdapter subCategoryAdapter;
    /**
     * Created in onCreate, registered with _appUpdateManager there, and unregistered in onDestroy
     * only when both fields are non-null.
     */
    public InstallStateListener _installStateListener;
    /**
     * Play Core update manager created in onCreate; onResume queries it again so that an update
     * already downloaded brings back the restart snackbar.
     */
    public AppUpdateManager _appUpdateManager;
    /**
     * Non-cancelable exit dialog builder assembled in onCreate; within this class it is only
     * assigned, never shown.
     */
    public AlertDialog.Builder _exitDialogBuilder;
    /**
     * Guard for showNoInternetDialog. It is set after the first post and nothing in this class
     * clears it, so the dialog task is posted at most once per activity instance.
     */
    public boolean _mobileDialogShowing;
    /**
     * Replaced with a fresh NetworkMonitor on each onResume; onPause unregisters the callback
     * through whichever instance is current.
     */
    public NetworkMonitor networkStateHelper;
    /**
     * Stays null unless onCreate found the shared dictionary empty; onDestroy cancels it only when
     * it was created.
     */
    private CoroutineScope _loadScope;
    
    /**
     * These five lists are final and created in the constructor, so the list reference handed to
     * each adapter when it is built never changes for the life of the activity.
     */
    public final ArrayList<AlldataItem> emojiList;
    public final ArrayList<AlldataItem> stickerList;
    public final ArrayList<AlldataItem> gifList;
    public final ArrayList<CategoryItem> categories;
    public final ArrayList<AlldataItem> subCategoryList;
    /**
     * Registered during construction because the Activity Result API requires
     * registerForActivityResult to run before the activity is created; calling it later in the
     * lifecycle throws.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Kept as a single final object because ConnectivityManager unregisters a callback by
     * identity: onPause must pass the very instance that onResume registered.
     */
    public final ConnectivityManager.NetworkCallback _networkCallback;
    
    public MainActivity()
    {
        super();
        this.emojiList = new ArrayList<>();
        this.stickerList = new ArrayList<>();
        this.gifList = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.subCategoryList = new ArrayList<>();
        // The launcher asks for one permission string, and its result goes to
        // PermissionResultCallback; onCreate launches it for notifications on API 33 and above.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(8));
        this._networkCallback = new ConnectivityManager.NetworkCallback()
        {
            @Override
            public final void onAvailable(Network network)
            {
                // Only validates the argument; checkNotNullParameter throws a NullPointerException
                // for a null network, and otherwise regaining a network triggers nothing here.
                Intrinsics.checkNotNullParameter(network, "network");
            }
            
            @Override
            public final void onLost(Network network)
            {
                // Losing the network opens the no-internet dialog. showNoInternetDialog is
                // synchronized and posts its UI work through runOnUiThread, so this callback may
                // run on any thread.
                Intrinsics.checkNotNullParameter(network, "network");
                final int safeDefaultFlag = MainActivity.DEFAULT_FLAG;
                
                final MainActivity activity = MainActivity.this;
                activity.showNoInternetDialog();
            }
        };
    }
    
    // Stops the refresh indicator and the shimmer once every section has loaded.
    public static final void updateLoadingState(final MainActivity activity)
    {
        // Early exit unless every section has reported in. For example, with emoji, sticker, gif
        // and categories loaded but isSubSelected still false, the method returns and the shimmer
        // keeps running.
        if (!activity.isEmojiLoaded || !activity.isStickerLoaded || !activity.isGifLoaded || !activity.categoriesLoaded || !activity.isSubSelected)
        {
            return;
        }
        
        // Static helper that takes the activity explicitly, so callers holding only a MainActivity
        // reference can invoke it; the binding still has to exist, or it throws.
        ActivityMainBinding binding = activity.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        final SwipeRefreshLayout swipeLayout = binding.swipeRefresh;
        
        // Clears the spinner only while a pull-to-refresh is in progress; on the first load the
        // shimmer is the only loading indicator that gets stopped.
        if (swipeLayout.isRefreshing())
        {
            activity.binding.swipeRefresh.setRefreshing(false);
        }
        
        // Reads the field again rather than reusing the earlier local; it is the same binding and
        // passes the same lateinit check.
        ActivityMainBinding infoBinding = activity.binding;
        if (infoBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        // Stopping the shimmer is the last step, so it always ends up stopped once all five flags
        // are set, whether or not a refresh was running.
        infoBinding.shimmerLayout.stopShimmer();
    }
    
    /**
     * Fills the five home sections. For each one it creates the adapter only if none exists yet,
     * binds it to its RecyclerView, and then always starts a new request. Offline, it makes no
     * request and shows the no-internet dialog instead. Both appContext and binding must already
     * be set, which is why onCreate calls this only after assigning them.
     */
    public final void loadHomeContent()
    {
        // The connectivity check happens once, before any request; if the network drops midway,
        // the onLost callback covers it.
        if (ThemeUtils.hasInternetConnection(this))
        {
            // On a second call the existing adapter is kept and only a new request is made, so
            // list and scroll state are not rebuilt on refresh.
            if (emojiAdapter == null)
            {
                final MainActivity ctx = appContext;
                // appContext is assigned in onCreate before the first call; reaching this throw
                // means loadHomeContent ran before onCreate.
                if (ctx == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                
                final ArrayList<AlldataItem> list = emojiList;
                final PopularItemClickListener callback = new PopularItemClickListener(this);
                
                // The adapter gets the activity as its context, the final emojiList field, and a
                // click listener that receives the activity.
                final AlldataAdapter adapter = new AlldataAdapter(ctx, list, callback);
                emojiAdapter = adapter;
                
                final ActivityMainBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emojiRecycler.setAdapter(adapter);
            }
            
            ApiInterface.Companion companion = ApiInterface.Companion;
            // A new Retrofit service is created for each request; fetchTemplates gets the action
            // name and an empty second argument.
            final Call emojiCall = companion.createService().fetchTemplates("showPopuler", "");
            // A null Call skips this section's request without affecting the other four, which are
            // still started.
            if (emojiCall != null)
            {
                // Retrofit's enqueue runs the request asynchronously and reports to
                // PopularCallback, so this method returns before any data arrives.
                emojiCall.enqueue(new PopularCallback(29, this));
            }
            
            if (stickerAdapter == null)
            {
                final MainActivity ctx = appContext;
                if (ctx == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                
                final ArrayList<AlldataItem> list = stickerList;
                final TrendingItemClickListener callback = new TrendingItemClickListener(this);
                
                // Same pattern as the section above, with TrendingItemClickListener as the click
                // handler and stickerList as the data.
                final AlldataAdapter adapter = new AlldataAdapter(ctx, list, callback);
                stickerAdapter = adapter;
                
                final ActivityMainBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.stickerRecycler.setAdapter(adapter);
            }
            
            // Fetches the trending section; as with every section, a null Call just means no
            // request.
            final Call stickerCall = ApiInterface.Companion.createService().fetchTrendingKeyboards("showTrendingKeyboards", "");
            if (stickerCall != null)
            {
                // TrendingCallback takes only the activity, unlike the other callbacks, which also
                // take an int.
                stickerCall.enqueue(new TrendingCallback(this));
            }
            
            if (gifAdapter == null)
            {
                final MainActivity ctx = appContext;
                if (ctx == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                
                final ArrayList<AlldataItem> list = gifList;
                final MainLatestClickListener callback = new MainLatestClickListener(this);
                
                // The latest-keyboards section is stored in the gifAdapter field and shown in
                // gifRecycler.
                final AlldataAdapter adapter = new AlldataAdapter(ctx, list, callback);
                gifAdapter = adapter;
                
                final ActivityMainBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.gifRecycler.setAdapter(adapter);
            }
            
            companion = ApiInterface.Companion;
            // Reuses the companion local from the first request but still builds a new service for
            // this call.
            final Call gifCall = companion.createService().fetchLatestKeyboards("showLatest", "");
            if (gifCall != null)
            {
                gifCall.enqueue(new LatestCallback(5, this));
            }
            
            // The category adapter is built with a no-arg constructor and three field assignments;
            // all three are set before setAdapter, so the RecyclerView never binds an adapter
            // missing its context, list or host.
            if (categoryAdapter == null)
            {
                final MainActivity ctx = appContext;
                if (ctx == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                
                final ArrayList<CategoryItem> categories = this.categories;
                final CategorySelectListener callback = new CategorySelectListener(17, this);
                
                final CategoryAdapter adapter = new CategoryAdapter();
                adapter.activity = ctx;
                // Assigns the activity's own categories list object to the adapter, so both refer
                // to the same list.
                adapter.categories = categories;
                adapter.host = callback;
                
                categoryAdapter = adapter;
                
                final ActivityMainBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.categoryRecycler.setAdapter(adapter);
            }
            
            // fetchCategories takes only the action name, unlike the template and keyboard
            // fetches, which also take an empty string.
            final Call categoryCall = ApiInterface.Companion.createService().fetchCategories("showAllCategory");
            if (categoryCall != null)
            {
                categoryCall.enqueue(new KeyboardLoadCallback(5, this));
            }
            
            // The recommended section uses ThemeAdapter rather than AlldataAdapter, over
            // subCategoryList with SimpleItemClickListener.
            if (subCategoryAdapter == null)
            {
                final MainActivity ctx = appContext;
                if (ctx == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                
                final ArrayList<AlldataItem> list = subCategoryList;
                final SimpleItemClickListener callback = new SimpleItemClickListener(this);
                
                final ThemeAdapter adapter = new ThemeAdapter(ctx, list, callback);
                subCategoryAdapter = adapter;
                
                final ActivityMainBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subCategoryRecycler.setAdapter(adapter);
            }
            
            // Recommended keyboards are requested by action name alone; the results go to
            // RecommendedCallback.
            final Call subCall = ApiInterface.Companion.createService().fetchRecommendedKeyboardByTag("showRecommendedKeyboard");
            if (subCall != null)
            {
                subCall.enqueue(new RecommendedCallback(23, this));
            }
            
        } else
        {
            // Offline path: no adapters are created and no requests are made, so an offline first
            // launch leaves all five recyclers without adapters until a later call succeeds.
            showNoInternetDialog();
        }
    }
    
    /**
     * Synchronized so that the network callback and main-thread callers cannot both pass the guard
     * at once. The check and the flag update happen under the same lock, so the dialog task is
     * posted at most once even when several threads race.
     */
    public final synchronized void showNoInternetDialog()
    {
        if (_mobileDialogShowing) return;
        
        // The dialog work is posted to the main thread, because callers such as onLost may run
        // elsewhere; it runs after this method returns.
        runOnUiThread(new DeferredTask(6, this));
        
        // Set right after posting while still holding the lock, so a second caller that waits on
        // the lock sees true and returns.
        _mobileDialogShowing = true;
    }
    
    /**
     * Offers a restart once a flexible update has finished downloading; it is called from
     * UpdateInfoHandler when the update status reports the download as complete.
     */
    public final void showUpdateSnackbar()
    {
        try
        {
            final ActivityMainBinding binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            
            // The root CoordinatorLayout is the Snackbar's anchor, so the bar can cooperate with
            // the coordinator's children.
            final CoordinatorLayout root = binding.root;
            
            final String message = "An update has just been downloaded.";
            // In the Material Snackbar API, 0 is LENGTH_LONG, so the bar closes by itself after
            // the long interval rather than staying until tapped.
            final int duration = 0;
            
            final Snackbar snackbar = Snackbar.make(root, message, duration);
            
            // The RESTART action runs SettingsClickListener with the activity; the snackbar itself
            // does not install anything.
            final SettingsClickListener listener = new SettingsClickListener(7, this);
            
            snackbar.setAction("RESTART", listener);
            snackbar.show();
            
        } catch (final Exception ignored) {}
    }
    
    /**
     * RateUsHost callback: each call builds a new RateUsBottomSheet for this activity and replaces
     * any earlier reference in bottomSheetDialog.
     */
    @Override
    public final void showRateUsDialog()
    {
        bottomSheetDialog = new RateUsBottomSheet(this);
        
        RateUsBottomSheet dialog = bottomSheetDialog;
        if (dialog != null)
        {
            final String tag = "RateUsBottomSheetDialog";
            // Shown with a fixed fragment tag through the support fragment manager.
            dialog.show(getSupportFragmentManager(), tag);
        }
    }
    
    /**
     * Builds the binding only after every required child view has been found, then configures the
     * screen in a fixed order. Any lookup that returns null falls out of the nested ifs to the
     * throw at the end, whose message names the missing view.
     */
    @Override
    public final void onCreate(final Bundle savedState)
    {
        super.onCreate(savedState);
        
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false; setContentView attaches it later, once
        // the lookups have passed.
        final View rootView = inflater.inflate(2131492903, null, false);
        
        // id always holds the resource being looked up. When a lookup returns null, control drops
        // to the end of the method with that value still in id, so the exception names exactly
        // that view. For example, if the second button lookup fails, id holds the value assigned
        // just before it.
        int id = 2131296392;
        MaterialButton btn1 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296392);
        if (btn1 != null)
        {
            id = 2131296398;
            MaterialButton btn2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296398);
            if (btn2 != null)
            {
                id = 2131296582;
                FrameLayout fl1 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131296582);
                if (fl1 != null)
                {
                    id = 2131296583;
                    FrameLayout fl2 = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131296583);
                    if (fl2 != null)
                    {
                        id = 2131296648;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296648);
                        if (headerLayout != null)
                        {
                            id = 2131296649;
                            AppCompatImageView iv1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296649);
                            if (iv1 != null)
                            {
                                id = 2131296662;
                                AppCompatImageView iv2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296662);
                                if (iv2 != null)
                                {
                                    id = 2131296666;
                                    AppCompatImageView iv3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296666);
                                    if (iv3 != null)
                                    {
                                        id = 2131296672;
                                        AppCompatImageView iv4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296672);
                                        if (iv4 != null)
                                        {
                                            id = 2131296674;
                                            AppCompatImageView iv5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296674);
                                            if (iv5 != null)
                                            {
                                                id = 2131296688;
                                                AppCompatImageView iv6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296688);
                                                if (iv6 != null)
                                                {
                                                    id = 2131296689;
                                                    AppCompatImageView iv7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296689);
                                                    if (iv7 != null)
                                                    {
                                                        id = 2131296720;
                                                        LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296720);
                                                        if (ll1 != null)
                                                        {
                                                            id = 2131296725;
                                                            LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296725);
                                                            if (ll2 != null)
                                                            {
                                                                id = 2131296732;
                                                                LinearLayout ll3 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296732);
                                                                if (ll3 != null)
                                                                {
                                                                    id = 2131296734;
                                                                    LinearLayout ll4 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296734);
                                                                    if (ll4 != null)
                                                                    {
                                                                        id = 2131296744;
                                                                        ConstraintLayout bottomBarRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296744);
                                                                        if (bottomBarRoot != null)
                                                                        {
                                                                            id = 2131296749;
                                                                            LinearLayout ll5 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296749);
                                                                            if (ll5 != null)
                                                                            {
                                                                                // The root itself needs no lookup and id is left
                                                                                // unchanged; the inflated root must be a
                                                                                // CoordinatorLayout, or this cast throws
                                                                                // ClassCastException.
                                                                                CoordinatorLayout mainRoot = (CoordinatorLayout) rootView;
                                                                                id = 2131296892;
                                                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131296892);
                                                                                if (swipeRefresh != null)
                                                                                {
                                                                                    id = 2131296923;
                                                                                    RecyclerView rv1 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296923);
                                                                                    if (rv1 != null)
                                                                                    {
                                                                                        id = 2131296935;
                                                                                        CustomRecyclerView rv2 = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, 2131296935);
                                                                                        if (rv2 != null)
                                                                                        {
                                                                                            id = 2131296939;
                                                                                            CustomRecyclerView rv3 = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, 2131296939);
                                                                                            if (rv3 != null)
                                                                                            {
                                                                                                id = 2131296950;
                                                                                                RecyclerView rv4 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296950);
                                                                                                if (rv4 != null)
                                                                                                {
                                                                                                    id = 2131296953;
                                                                                                    CustomRecyclerView rv5 = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, 2131296953);
                                                                                                    if (rv5 != null)
                                                                                                    {
                                                                                                        id = 2131296986;
                                                                                                        ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, 2131296986);
                                                                                                        if (shimmerFrame != null)
                                                                                                        {
                                                                                                            id = 2131297022;
                                                                                                            CustomStatusBar statusBar = (CustomStatusBar) ViewBindings.findChildViewById(rootView, 2131297022);
                                                                                                            if (statusBar != null)
                                                                                                            {
                                                                                                                id = 2131297087;
                                                                                                                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131297087);
                                                                                                                if (title != null)
                                                                                                                {
                                                                                                                    id = 2131297136;
                                                                                                                    MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131297136);
                                                                                                                    if (subtitle != null)
                                                                                                                    {
                                                                                                                        id = 2131297138;
                                                                                                                        MaterialTextView footer = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131297138);
                                                                                                                        if (footer != null)
                                                                                                                        {
                                                                                                                            // Reached only when all twenty-eight lookups
                                                                                                                            // succeeded; from here on, every binding null check
                                                                                                                            // in this method passes.
                                                                                                                            this.binding = new ActivityMainBinding(
                                                                                                                                    mainRoot,
                                                                                                                                    btn1, btn2, fl1, fl2,
                                                                                                                                    headerLayout,
                                                                                                                                    iv2, iv3, iv4, iv5, iv6, iv7,
                                                                                                                                    ll1, ll2, ll3, ll4, ll5,
                                                                                                                                    mainRoot,
                                                                                                                                    swipeRefresh,
                                                                                                                                    rv1, rv2, rv3, rv4, rv5,
                                                                                                                                    shimmerFrame,
                                                                                                                                    title, subtitle, footer
                                                                                                                            );
                                                                                                                            
                                                                                                                            // The content view is set only after the binding
                                                                                                                            // exists, so a missing view throws before anything
                                                                                                                            // is shown.
                                                                                                                            this.setContentView(mainRoot);
                                                                                                                            
                                                                                                                            BaseActivity.applyWindowInsets(this, mainRoot);
                                                                                                                            
                                                                                                                            // appContext must be set before loadHomeContent,
                                                                                                                            // which uses it as the adapters' context.
                                                                                                                            appContext = this;
                                                                                                                            
                                                                                                                            final MainActivity ctx = appContext;
                                                                                                                            if (ctx == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            new AppPreferences(ctx);
                                                                                                                            
                                                                                                                            // setCancelable(false) keeps back presses and
                                                                                                                            // outside touches from closing the dialog, so only
                                                                                                                            // its positive and negative buttons close it; the
                                                                                                                            // dismiss listener runs after either button.
                                                                                                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                                                                                            
                                                                                                                            String dialogTitle = ThemeUtils.getStringRes(this, 2131820839);
                                                                                                                            builder.setTitle(dialogTitle);
                                                                                                                            builder.setCancelable(false);
                                                                                                                            builder.setMessage(ThemeUtils.getStringRes(this, 2131820841));
                                                                                                                            builder.setPositiveButton(ThemeUtils.getStringRes(this, 2131820888), new DialogPositiveListener2(this));
                                                                                                                            builder.setNegativeButton(ThemeUtils.getStringRes(this, 2131820680), new DialogNegativeListener(this, 1));
                                                                                                                            builder.setOnDismissListener(new DialogCancelListener2(this, 1));
                                                                                                                            
                                                                                                                            this._exitDialogBuilder = builder;
                                                                                                                            // Registered with the activity as lifecycle owner,
                                                                                                                            // so the dispatcher enables the callback only while
                                                                                                                            // the activity is started and drops it on destroy.
                                                                                                                            this.getOnBackPressedDispatcher().addCallback(this, new RateAppBackCallback(this));
                                                                                                                            
                                                                                                                            // The pair is checked as two booleans, and both must
                                                                                                                            // be true to hide the promo.
                                                                                                                            final Pair<Boolean, Boolean> status = KeyboardContextUtils.checkInputMethodStatus(this);
                                                                                                                            
                                                                                                                            final ActivityMainBinding bindingForStatus = this.binding;
                                                                                                                            if (bindingForStatus == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            // View.GONE (8) when both flags are true, otherwise
                                                                                                                            // View.VISIBLE (0). For example, (true, false) keeps
                                                                                                                            // the promo visible; onWindowFocusChanged repeats
                                                                                                                            // this rule so the promo updates without recreating
                                                                                                                            // the activity.
                                                                                                                            bindingForStatus.promoLayout.setVisibility(
                                                                                                                                    (status.getFirst() && status.getSecond()) ? 8 : 0
                                                                                                                            );
                                                                                                                            
                                                                                                                            ActivityMainBinding headerBinding = this.binding;
                                                                                                                            if (headerBinding == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            // Start and end gradient colors for the footer text
                                                                                                                            // come from color resources through getColor.
                                                                                                                            final int startColor = this.getColor(2131034236);
                                                                                                                            final int endColor = this.getColor(2131034235);
                                                                                                                            
                                                                                                                            GradientTextUtil.applyGradient(headerBinding.footerText, startColor, endColor);
                                                                                                                            
                                                                                                                            // Runs only now because it needs both appContext and
                                                                                                                            // binding; running it earlier would hit their
                                                                                                                            // lateinit checks.
                                                                                                                            this.loadHomeContent();
                                                                                                                            
                                                                                                                            ActivityMainBinding b1 = this.binding;
                                                                                                                            if (b1 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            // Pull-to-refresh goes through RefreshListener; the
                                                                                                                            // spinner it shows is cleared by updateLoadingState
                                                                                                                            // once all sections report loaded.
                                                                                                                            RefreshListener l = new RefreshListener(3, this);
                                                                                                                            b1.swipeRefresh.setOnRefreshListener(l);
                                                                                                                            
                                                                                                                            ActivityMainBinding b2 = this.binding;
                                                                                                                            if (b2 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            // MenuClickListener is the only click handler built
                                                                                                                            // without a reference to the activity.
                                                                                                                            MenuClickListener drawerClick = new MenuClickListener();
                                                                                                                            b2.drawerIcon.setOnClickListener(drawerClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b3 = this.binding;
                                                                                                                            if (b3 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            ClickRouter openClick = new ClickRouter(6, this);
                                                                                                                            b3.openIcon.setOnClickListener(openClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b4 = this.binding;
                                                                                                                            if (b4 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            HomeClickListener homeClick = new HomeClickListener(this, 1);
                                                                                                                            b4.homeButton.setOnClickListener(homeClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b5 = this.binding;
                                                                                                                            if (b5 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            LanguageClickListener langClick = new LanguageClickListener(this, 3);
                                                                                                                            b5.languageIcon.setOnClickListener(langClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b6 = this.binding;
                                                                                                                            if (b6 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            // The header gets its press effect first;
                                                                                                                            // viewRef.get() is checked for null before each use
                                                                                                                            // of the wrapped view.
                                                                                                                            PressEffect eh = new PressEffect(b6.headerLayout);
                                                                                                                            if (eh.viewRef.get() != null)
                                                                                                                            {
                                                                                                                                ((View) eh.viewRef.get()).setOnTouchListener(new PressTouchListener(eh));
                                                                                                                            }
                                                                                                                            
                                                                                                                            // The press scale is set on the same PressEffect
                                                                                                                            // object that was just given to the touch listener.
                                                                                                                            eh.scale = 0.89F;
                                                                                                                            
                                                                                                                            // The same header view carries both the touch
                                                                                                                            // listener above and this click listener.
                                                                                                                            MultiActionClickListener multi = new MultiActionClickListener(5, this);
                                                                                                                            if (eh.viewRef.get() != null)
                                                                                                                            {
                                                                                                                                ((View) eh.viewRef.get()).setOnClickListener(multi);
                                                                                                                            }
                                                                                                                            
                                                                                                                            ActivityMainBinding b7 = this.binding;
                                                                                                                            if (b7 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            ClickDispatcher shareClick = new ClickDispatcher(this, 5);
                                                                                                                            b7.shareButton.setOnClickListener(shareClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b8 = this.binding;
                                                                                                                            if (b8 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            KeyboardActionClickListener kbClick = new KeyboardActionClickListener(this, 4);
                                                                                                                            b8.keyboardIcon.setOnClickListener(kbClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b9 = this.binding;
                                                                                                                            if (b9 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            ClickHandler appClick = new ClickHandler(5, this);
                                                                                                                            b9.appIcon.setOnClickListener(appClick);
                                                                                                                            
                                                                                                                            ActivityMainBinding b10 = this.binding;
                                                                                                                            if (b10 == null)
                                                                                                                            {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            
                                                                                                                            HomeClickListener greetClick = new HomeClickListener(this, 0);
                                                                                                                            b10.greetingIcon.setOnClickListener(greetClick);
                                                                                                                            
                                                                                                                            // Reads AD_CONFIG with a default of 0. Only the
                                                                                                                            // stored value 1 skips the native ad; a missing key
                                                                                                                            // (read as 0) or any other value, such as 2, loads
                                                                                                                            // it.
                                                                                                                            int adControl = new AppPreferences(this).prefs.getInt("AD_CONFIG", 0);
                                                                                                                            if (adControl != 1)
                                                                                                                            {
                                                                                                                                // The ad unit string comes from a resource and goes
                                                                                                                                // to AdCacheManager as its third argument.
                                                                                                                                String admob = this.getString(2131820834);
                                                                                                                                
                                                                                                                                ActivityMainBinding b11 = this.binding;
                                                                                                                                if (b11 == null)
                                                                                                                                {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                
                                                                                                                                // These two Boolean values are passed by position to
                                                                                                                                // NativeAdRenderer, in this order: FALSE, then TRUE.
                                                                                                                                Boolean flag1 = java.lang.Boolean.FALSE;
                                                                                                                                Boolean flag2 = java.lang.Boolean.TRUE;
                                                                                                                                // Despite its name, this local is the native-ad
                                                                                                                                // callback, not the emojiAdapter field it shadows;
                                                                                                                                // the field is not touched here.
                                                                                                                                MainNativeCallback emojiAdapter = new MainNativeCallback(this);
                                                                                                                                
                                                                                                                                MainActivity act = this;
                                                                                                                                int layoutRes = 2131492971;
                                                                                                                                MainActivity main = this;
                                                                                                                                FrameLayout container = b11.adContainer;
                                                                                                                                
                                                                                                                                // The renderer is given the adContainer frame from
                                                                                                                                // the binding, the layout resource and the callback;
                                                                                                                                // the activity is passed twice to loadNativeAd and
                                                                                                                                // twice to the renderer.
                                                                                                                                AdCacheManager.loadNativeAd(
                                                                                                                                        act,
                                                                                                                                        main,
                                                                                                                                        admob,
                                                                                                                                        new NativeAdRenderer(
                                                                                                                                                act,
                                                                                                                                                flag1,
                                                                                                                                                flag2,
                                                                                                                                                layoutRes,
                                                                                                                                                container,
                                                                                                                                                main,
                                                                                                                                                emojiAdapter
                                                                                                                                        )
                                                                                                                                );
                                                                                                                            }
                                                                                                                            
                                                                                                                            // POST_NOTIFICATIONS is a runtime permission only
                                                                                                                            // from API 33; on older versions notifications need
                                                                                                                            // no request, so the block is skipped.
                                                                                                                            if (Build.VERSION.SDK_INT >= 33)
                                                                                                                            {
                                                                                                                                final String permission = "android.permission.POST_NOTIFICATIONS";
                                                                                                                                
                                                                                                                                // 0 is PackageManager.PERMISSION_GRANTED, so the
                                                                                                                                // request runs only when the permission is not yet
                                                                                                                                // granted; the answer goes to the launcher's
                                                                                                                                // PermissionResultCallback.
                                                                                                                                if (ContextCompat.checkSelfPermission(this, permission) !=
                                                                                                                                    0)
                                                                                                                                {
                                                                                                                                    permissionLauncher.launch(permission);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            
                                                                                                                            // Logs a screen_view event with screen_name set to
                                                                                                                            // MainActivity; any failure is swallowed so the rest
                                                                                                                            // of onCreate still runs.
                                                                                                                            try
                                                                                                                            {
                                                                                                                                final Bundle bundle = new Bundle();
                                                                                                                                final String nameKey = "screen_name";
                                                                                                                                
                                                                                                                                bundle.putString(nameKey, "MainActivity");
                                                                                                                                
                                                                                                                                FirebaseAnalytics.getInstance(this)
                                                                                                                                        .logEvent("screen_view", bundle);
                                                                                                                            } catch (final Exception ignored) {}
                                                                                                                            
                                                                                                                            // The listener exists before the manager is created,
                                                                                                                            // so the registration below can use it as soon as
                                                                                                                            // the manager is available.
                                                                                                                            _installStateListener = new InstallStateListener(this);
                                                                                                                            
                                                                                                                            _appUpdateManager = AppUpdateManagerFactory.create(this);
                                                                                                                            
                                                                                                                            AppUpdateManager updateManager = _appUpdateManager;
                                                                                                                            Task<AppUpdateInfo> updateTask = null;
                                                                                                                            
                                                                                                                            // Guards kept even though create returns a manager;
                                                                                                                            // a null manager or task simply skips the update
                                                                                                                            // check.
                                                                                                                            if (updateManager != null)
                                                                                                                            {
                                                                                                                                updateTask = updateManager.getAppUpdateInfo();
                                                                                                                            }
                                                                                                                            
                                                                                                                            if (updateTask != null)
                                                                                                                            {
                                                                                                                                AppUpdateResultHandler resultHandler = new AppUpdateResultHandler(this);
                                                                                                                                // Only success is handled: AppUpdateResultHandler
                                                                                                                                // receives the AppUpdateInfo through the wrapper,
                                                                                                                                // and failures have no listener, so they pass
                                                                                                                                // silently.
                                                                                                                                updateTask.addOnSuccessListener(new SuccessListenerWrapper(resultHandler));
                                                                                                                            }
                                                                                                                            
                                                                                                                            InstallStateListener listener = _installStateListener;
                                                                                                                            if (listener != null)
                                                                                                                            {
                                                                                                                                AppUpdateManager manager = _appUpdateManager;
                                                                                                                                if (manager != null)
                                                                                                                                {
                                                                                                                                    // Registered here and unregistered in onDestroy, so
                                                                                                                                    // install progress reaches InstallStateListener for
                                                                                                                                    // the activity's lifetime.
                                                                                                                                    manager.registerListener(listener);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            
                                                                                                                            // The dictionary list is shared through AdCache, so
                                                                                                                            // a later activity instance that finds it already
                                                                                                                            // filled skips the load and leaves _loadScope null.
                                                                                                                            if (AdCache.dictionaryWords.isEmpty())
                                                                                                                            {
                                                                                                                                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                                                                                                                
                                                                                                                                // The load runs on a scope built from the default
                                                                                                                                // dispatcher.
                                                                                                                                _loadScope = CoroutineScopeKt.CoroutineScope(dispatcher);
                                                                                                                                // CoroutineStart.DEFAULT schedules LoadDataTask
                                                                                                                                // right away on the Default dispatcher's background
                                                                                                                                // pool, so onCreate does not wait for it.
                                                                                                                                BuildersKt.launch(_loadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataTask(this, null));
                                                                                                                            }
                                                                                                                            
                                                                                                                            // Normal exit; without this return, a successful
                                                                                                                            // setup would fall through to the missing-view
                                                                                                                            // exception.
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when a lookup returned null. getResourceName turns the id still held in id
        // into its full resource name for the message; if the id could not be resolved,
        // getResourceName itself throws Resources.NotFoundException instead.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    
    /**
     * Teardown in three independent steps (the sheet, the update listener, the load scope) before
     * the platform's own onDestroy.
     */
    @Override
    public final void onDestroy()
    {
        // Dismisses the sheet only while it is attached to a fragment manager; any exception from
        // dismissing is swallowed, so the later steps still run.
        try
        {
            final RateUsBottomSheet dialog = bottomSheetDialog;
            if (dialog != null && dialog.isAdded()
                    && bottomSheetDialog != null)
            {
                bottomSheetDialog.dismiss();
            }
        } catch (final Exception ignored) {}
        
        // Both must be non-null: if onCreate threw before creating them, there is nothing to
        // unregister.
        if (_appUpdateManager != null && _installStateListener != null)
        {
            _appUpdateManager.unregisterListener(_installStateListener);
        }
        if (_loadScope != null)
        {
            // Cancelling with a null cause stops LoadDataTask if it is still running, so it does
            // not keep working for a destroyed activity.
            CoroutineScopeKt.cancel(_loadScope, null);
        }
        
        super.onDestroy();
    }
    
    /**
     * Unregisters the shared network callback before super.onPause; if onResume failed before
     * assigning networkStateHelper, the null check skips this.
     */
    @Override
    public final void onPause()
    {
        final NetworkMonitor monitor = networkStateHelper;
        if (monitor != null)
        {
            monitor.unregister(_networkCallback);
        }
        
        super.onPause();
    }
    
    /**
     * Each resume registers network monitoring again and checks for a completed update download,
     * so a download that finished while the app was in the background still brings up the restart
     * snackbar.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        
        try
        {
            // A new NetworkMonitor replaces the field each time, and the callback object stays the
            // same; if construction or registration throws, the exception is swallowed and this
            // resume does no loss detection.
            networkStateHelper = new NetworkMonitor(this);
            final NetworkMonitor monitor = networkStateHelper;
            if (monitor != null)
            {
                monitor.register(_networkCallback);
            }
        } catch (final Exception ignored) {}
        
        // The update query runs on every resume; its result goes to UpdateInfoHandler, and errors
        // while starting the query are swallowed.
        try
        {
            final AppUpdateManager updateManager = _appUpdateManager;
            if (updateManager != null)
            {
                Task<AppUpdateInfo> infoTask = updateManager.getAppUpdateInfo();
                if (infoTask != null)
                {
                    UpdateInfoHandler handler = new UpdateInfoHandler();
                    infoTask.addOnSuccessListener(new SuccessListenerWrapper(handler));
                }
            }
        } catch (final Exception ignored) {}
    }
    
    /**
     * Called both when focus is gained and when it is lost; the promo visibility is recomputed
     * each time with the same rule as in onCreate.
     */
    @Override
    public final void onWindowFocusChanged(final boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        
        final Pair<Boolean, Boolean> status = KeyboardContextUtils.checkInputMethodStatus(this);
        
        // onCreate assigns binding before the window can take focus, so this check passes in
        // normal use.
        final ActivityMainBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        
        binding.promoLayout.setVisibility(
                (status.getFirst() && status.getSecond()) ? 8 : 0
        );
    }

    /**
     * Inner Kotlin-style lambda with arity 1 (hence super(1)), so SuccessListenerWrapper can
     * invoke it with the AppUpdateInfo; being non-static, it reaches the activity through
     * MainActivity.this.
     */
    private final class UpdateInfoHandler extends Lambda implements Function1
    {
        public UpdateInfoHandler()
        {
            super(1);
        }
        
        @Override
        public final Object invoke(Object obj)
        {
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
            Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
            // 11 is Play Core's InstallStatus.DOWNLOADED: the update is downloaded but not yet
            // installed, so the restart snackbar is offered; any other status does nothing.
            if (appUpdateInfo.installStatus() == 11)
            {
                final int safeDefaultFlag = MainActivity.DEFAULT_FLAG;
                MainActivity.this.showUpdateSnackbar();
            }
            // Returns Unit.INSTANCE because Function1 must return a value; the result carries no
            // meaning.
            return Unit.INSTANCE;
        }
    }

}

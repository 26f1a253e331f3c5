/*
 * Builds a theme search screen by looking up each required view in the inflated layout, then wires
 * a back handler, a network monitor, an alert dialog builder, search input listeners and a theme
 * list adapter. The items list is shared: the adapter is given it, and updateEmptyState reads it
 * to choose between the list and the empty-state layout. On a network loss, the callback launches
 * a coroutine on the main dispatcher, and the networkLost flag keeps later losses from launching
 * more. onDestroy unregisters the same callback instance that onCreate registered.
 */
package multimedia.custom.keyboard.activity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import app.actions.BackPressedCallback2;
import app.actions.DialogClickListener;
import app.actions.DialogDismissListener;
import app.actions.DialogPositiveListener;
import app.actions.NetworkRestoredCoroutine;
import app.actions.SearchEditorActionListener;
import app.actions.SearchTextWatcher;
import app.actions.ThemeClickCallback;

import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.NetworkMonitor;

import app.binding.SearchBinding;

import app.click.ClickDispatcher;
import app.click.MultiActionClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import keyboard.adapters.ThemeAdapter;

import java.util.ArrayList;

import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.view.CustomStatusBar;

public final class SearchActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Null until every view lookup in onCreate succeeds; updateEmptyState throws if it is read
     * while still null.
     */
    public SearchBinding binding;
    /**
     * Built in onCreate over the items list and attached to rvThemes.
     */
    public ThemeAdapter adapter;
    /**
     * Stays null if onCreate throws before creating it, which is why onDestroy checks it before
     * unregistering.
     */
    public NetworkMonitor networkMonitor;
    /**
     * Created with the activity, so the identical instance is available both to register in
     * onCreate and to unregister in onDestroy.
     */
    public final NetworkStateCallback networkCallback = new NetworkStateCallback();
    public AlertDialog.Builder alertBuilder;
    /**
     * Set to this in onCreate and used as the Context for the monitor, the dialog builder and the
     * adapter.
     */
    public SearchActivity context;

    /**
     * Holds the isSubscriptionActive result read once in onCreate, not a live connectivity state.
     */
    public boolean connected;
    /**
     * Set by the network callback after a loss; while it is true, further loss events launch
     * nothing.
     */
    public boolean networkLost;

    /**
     * The same list object is handed to the adapter in onCreate; its emptiness drives
     * updateEmptyState.
     */
    public final ArrayList<AlldataItem> items = new ArrayList<>();

    public boolean autoSearch = true;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so the root view becomes the content only
        // through setContentView below.
        View inflate = getLayoutInflater().inflate(2131492906, null, false);
        // id is set just before each lookup, so when a lookup returns null and control falls
        // through to the throw, id still names the view that was missing.
        int id;

        // Look up every required view; the first one missing ends in the exception below
        id = 2131296512;
        View backButton = ViewBindings.findChildViewById(inflate, 2131296512);
        if (backButton != null) {
            id = 2131296551;
            MaterialAutoCompleteTextView searchInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, 2131296551);
            if (searchInput != null) {
                id = 2131296582;
                FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296582);
                if (frameLayout1 != null) {
                    id = 2131296583;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296583);
                    if (frameLayout2 != null) {
                        id = 2131296638;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296638);
                        if (appCompatImageView != null) {
                            id = 2131296644;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296644);
                            if (appCompatImageView2 != null) {
                                id = 2131296650;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296650);
                                if (appCompatImageView3 != null) {
                                    id = 2131296672;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296672);
                                    if (appCompatImageView4 != null) {
                                        id = 2131296724;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296724);
                                        if (linearLayout != null) {
                                            id = 2131296745;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296745);
                                            if (linearLayout2 != null) {
                                                // The inflated root itself is the layout's top-level
                                                // view, so it is cast rather than looked up.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                id = 2131296869;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131296869);
                                                if (progressBar != null) {
                                                    id = 2131296910;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131296910);
                                                    if (relativeLayout != null) {
                                                        id = 2131296950;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296950);
                                                        if (recyclerView != null) {
                                                            id = 2131297022;
                                                            CustomStatusBar customStatusBar = (CustomStatusBar) ViewBindings.findChildViewById(inflate, 2131297022);
                                                            if (customStatusBar != null) {
                                                                id = 2131297087;
                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297087);
                                                                if (materialTextView != null) {
                                                                    id = 2131297137;
                                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131297137);
                                                                    if (materialTextView2 != null) {
                                                                        // Reached only when every lookup above returned a
                                                                        // view; the root is passed both as the binding root
                                                                        // and in a second slot.
                                                                        binding = new SearchBinding(
                                                                                constraintLayout,
                                                                                backButton,
                                                                                searchInput,
                                                                                frameLayout1,
                                                                                frameLayout2,
                                                                                appCompatImageView,
                                                                                appCompatImageView2,
                                                                                linearLayout,
                                                                                constraintLayout,
                                                                                progressBar,
                                                                                recyclerView
                                                                        );
                                                                        X5.i.e("main", constraintLayout);

                                                                        // Insets are applied to the root before it becomes
                                                                        // the content view.
                                                                        BaseActivity.applyWindowInsets(this, constraintLayout);
                                                                        setContentView(binding.root);

                                                                        context = this;

                                                                        // Reads the subscription flag from the device
                                                                        // settings store once; later changes are not picked
                                                                        // up here.
                                                                        connected = KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive();

                                                                        // Registered with the activity as lifecycle owner,
                                                                        // so the dispatcher drops the callback when the
                                                                        // activity is destroyed.
                                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback2(
                                                                                this, 1));

                                                                        networkMonitor = new NetworkMonitor(context);
                                                                        // Registers the field's callback instance; onDestroy
                                                                        // must pass this same instance to unregister.
                                                                        networkMonitor.register(networkCallback);

                                                                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                                                                        String title = getString(2131820839);
                                                                        alertBuilder.setTitle(title);
                                                                        // Not cancelable, so back presses and outside
                                                                        // touches do not close the dialog; it closes through
                                                                        // one of the two buttons, and either way the dismiss
                                                                        // listener below runs.
                                                                        alertBuilder.setCancelable(false);
                                                                        alertBuilder.setMessage(getString(2131820841));

                                                                        alertBuilder.setPositiveButton(getString(2131820888), new DialogPositiveListener(
                                                                                this));
                                                                        alertBuilder.setNegativeButton(getString(2131820625), new DialogClickListener(
                                                                                this, 1));

                                                                        alertBuilder.setOnDismissListener(new DialogDismissListener(this));
                                                                        // The builder is kept in the field rather than shown
                                                                        // here.
                                                                        this.alertBuilder = alertBuilder;

                                                                        binding.backButton.setOnClickListener(new MultiActionClickListener(6, this));
                                                                        binding.clearButton.setOnClickListener(new ClickDispatcher(this, 6));

                                                                        // Text changes and the keyboard's editor action each
                                                                        // get their own listener, both built around this
                                                                        // activity.
                                                                        binding.searchInput.addTextChangedListener(new SearchTextWatcher(
                                                                                this));

                                                                        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(
                                                                                this));

                                                                        // The adapter gets the shared items list plus a
                                                                        // click callback built around this activity.
                                                                        adapter = new ThemeAdapter(
                                                                                context,
                                                                                items,
                                                                                new ThemeClickCallback(
                                                                                        this)
                                                                        );
                                                                        binding.rvThemes.setAdapter(adapter);

                                                                        // Returning here is the only way to skip the throw
                                                                        // below.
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
        // getResourceName turns the numeric id left in id into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Any exception from unregistering is swallowed, so super.onDestroy always runs.
        try {
            NetworkMonitor networkMonitor = this.networkMonitor;
            if (networkMonitor != null) {
                networkMonitor.unregister(this.networkCallback);
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    /**
     * Makes rvThemes and llEmpty opposite in visibility based on items: with 0 items the list is
     * GONE and llEmpty VISIBLE; with 3 items the list is VISIBLE and llEmpty GONE. GONE also frees
     * the hidden view's layout space. It must run after onCreate has set binding.
     */
    public static final void updateEmptyState(SearchActivity fragment) {
        if (fragment.items.isEmpty()) {

            SearchBinding binding = fragment.binding;
            // binding is re-read before each view access, and a null value ends the method with a
            // throw instead of a view update.
            if (binding == null) {
                X5.i.k("binding");
                throw null;
            }
            RecyclerView rvThemes = binding.rvThemes;
            X5.i.e("rvThemes", rvThemes);
            rvThemes.setVisibility(View.GONE);


            SearchBinding binding1 = fragment.binding;
            if (binding1 == null) {
                X5.i.k("binding");
                throw null;
            }
            LinearLayout linearLayout = binding1.llEmpty;
            X5.i.e("llEmpty", linearLayout);
            linearLayout.setVisibility(View.VISIBLE);


        } else {

            SearchBinding binding2 = fragment.binding;
            if (binding2 == null) {
                X5.i.k("binding");
                throw null;
            }
            RecyclerView rvThemes2 = binding2.rvThemes;
            X5.i.e("rvThemes", rvThemes2);
            rvThemes2.setVisibility(View.VISIBLE);


            SearchBinding binding3 = fragment.binding;
            if (binding3 == null) {
                X5.i.k("binding");
                throw null;
            }
            LinearLayout linearLayout2 = binding3.llEmpty;
            X5.i.e("llEmpty", linearLayout2);
            linearLayout2.setVisibility(View.GONE);

        }
    }

    /**
     * An inner class, so it reads and writes the networkLost flag of the enclosing activity and
     * passes SearchActivity.this to the coroutine.
     */
    private final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(@NonNull Network network) {
            // Only checks its argument; a network becoming available changes no state here.
            X5.i.f("network", network);
        }

        @Override
        public void onLost(@NonNull Network network) {
            X5.i.f("network", network);
            // Check-then-set on networkLost means the first loss launches the coroutine, and later
            // losses do nothing while the flag stays true.
            if (!networkLost) {
                // A new scope on the main dispatcher is created for each launch, so the coroutine
                // body runs on the main thread whichever thread delivers the loss event.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkRestoredCoroutine(
                        SearchActivity.this, null));
                networkLost = true;
            }
        }
    }

}

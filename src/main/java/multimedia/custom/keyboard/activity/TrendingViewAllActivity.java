/*
 * Screen that lists trending keyboards in a two-column grid with a banner ad below. onCreate
 * checks the inflated layout, builds the binding, reads the subscription state, registers for
 * premium preference changes, loads the banner, sets up the adapter and enqueues the trending
 * request with PopularLoadListener as its handler. isSubscribed is the shared state: it sets both
 * the adapter's unlocked flag and whether a banner exists, and it is refreshed whenever the
 * "subIsActive" preference changes. The AdView follows the activity's pause, resume and destroy.
 */
package multimedia.custom.keyboard.activity;

import app.actions.ActivityBackCallback;
import app.actions.TrendingAdFailureHandler;
import app.actions.TrendingViewAllItemClickListener;
import keyboard.adapters.NewItemsAdapter;
import app.callbacks.ActivityActionListener;
import listeners.PopularLoadListener;
import app.ads.nativecache.KeyboardContextUtils;
import app.ads.nativecache.ThemeUtils;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.sq;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import retrofit2.Call;

import multimedia.custom.keyboard.api.AlldataItem;
import multimedia.custom.keyboard.api.ApiInterface;
import multimedia.custom.keyboard.view.CustomStatusBar;

public final class TrendingViewAllActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Assigned once in onCreate, only after every required view was found.
     */
    public sq binding;
    /**
     * Points at this same instance once onCreate has run; the adapter and layout manager receive
     * it.
     */
    public TrendingViewAllActivity hostActivity;
    /**
     * Initial value comes from the device settings store; later values come from the premium
     * preferences listener.
     */
    public boolean isSubscribed;
    public NewItemsAdapter adapter;
    public AdView adView;
    /**
     * Final list given to the adapter at creation; it starts empty.
     */
    public final ArrayList<AlldataItem> items = new ArrayList<>();
    public boolean isAdShowing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492918, null, false);
        // missingId always holds the ID being checked, so when a lookup returns null the code
        // after the nested ifs names that view in the exception.
        int missingId = 2131296582;
        FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296582);
        if (adLayout != null) {
            missingId = 2131296583;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131296583);
            if (adContainer != null) {
                missingId = 2131296638;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296638);
                if (backButton != null) {
                    missingId = 2131296650;
                    // Some views are only checked for presence and are not kept in the binding.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296650) != null) {
                        missingId = 2131296745;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296745) != null) {
                            // The root is cast to ConstraintLayout and passed to sq twice, once as
                            // the root.
                            ConstraintLayout main = (ConstraintLayout) view;
                            missingId = 2131296869;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296869);
                            if (progressBar != null) {
                                missingId = 2131296950;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296950);
                                if (recyclerView != null) {
                                    missingId = 2131297022;
                                    if ((CustomStatusBar) ViewBindings.findChildViewById(view, 2131297022) != null) {
                                        missingId = 2131297087;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297087) != null) {
                                            missingId = 2131297137;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131297137) != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null views.
                                                binding = new sq(main, adLayout, adContainer, backButton, main, progressBar, recyclerView);

                                                applyWindowInsets(this, main);

                                                setContentView((ConstraintLayout) binding.root);
                                                hostActivity = this;
                                                isSubscribed = KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive();
                                                SharedPreferences premiumPrefs = ThemeUtils.getPremiumPrefs(this);
                                                // Paired with the unregister call in onDestroy.
                                                premiumPrefs.registerOnSharedPreferenceChangeListener(this);
                                                // The back callback is tied to this activity's
                                                // lifecycle through the dispatcher.
                                                getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 1));
                                                ((AppCompatImageView) binding.backButton).setOnClickListener(new ActivityActionListener(9, this));
                                                // Must come after binding and isSubscribed are set,
                                                // since loadBannerAd reads both.
                                                loadBannerAd();

                                                adapter = new NewItemsAdapter(hostActivity, items, new TrendingViewAllItemClickListener(this));
                                                // The adapter's unlocked flag mirrors isSubscribed;
                                                // onSharedPreferenceChanged keeps the two in step.
                                                adapter.unlocked = isSubscribed;
                                                ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(hostActivity, 2));
                                                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                                Call call = ApiInterface.Companion.createService().fetchTrendingKeyboards("showTrendingKeyboards", "");
                                                // A null call means no request is sent and the list
                                                // stays as it is.
                                                if (call != null) {
                                                    call.enqueue(new PopularLoadListener(19, this));
                                                }

                                                // Any exception from analytics is swallowed so
                                                // logging cannot abort onCreate after the screen is
                                                // already set up.
                                                try {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("screen_name", "TrendingViewAllActivity");
                                                    FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundle);
                                                } catch (Exception e) {

                                                }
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
        // Only reached when a lookup failed; getResourceName turns the numeric ID into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the banner from scratch on every call; onCreate calls it first and each
     * subscription change calls it again.
     */
    public final void loadBannerAd() {
        // The previous AdView is destroyed first, so at most one is held at a time.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // Subscribers get no banner: the slot is hidden and adView stays null.
        if (isSubscribed) {
            ((FrameLayout) binding.adLayout).setVisibility(View.GONE);
        } else {
            ((FrameLayout) binding.adLayout).setVisibility(View.VISIBLE);
            String adId = getString(2131820597);
            AdView ad = new AdView(this);
            ad.setAdUnitId(adId);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int widthPixel = displayMetrics.widthPixels;
            // On API 30 and above the width comes from the current window bounds, which can be
            // narrower than the display in multi-window; older versions use the display width.
            if (Build.VERSION.SDK_INT >= 30) {
                final WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
                widthPixel = metrics.getBounds().width();
            }
            // Pixels to dp, truncated: 1080 px at density 2.75 gives 392.7, so the adaptive banner
            // is sized for 392 dp.
            float widthDpi = widthPixel / displayMetrics.density;
            int width = (int) widthDpi;
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
            ad.setAdSize(adSize);
            adView = ad;
            ((FrameLayout) binding.adContainer).removeAllViews();
            ((FrameLayout) binding.adContainer).addView(ad);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad.loadAd(adRequest);
            ad.setAdListener(new TrendingAdFailureHandler(this));
        }
    }

    @Override
    public final void onDestroy() {
        // Ad calls are wrapped so an exception from the ad view cannot stop unregistering or
        // super.onDestroy.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {

        }
        // Removes the listener registered in onCreate.
        SharedPreferences premiumPrefs = ThemeUtils.getPremiumPrefs(this);
        premiumPrefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }
        // The ad is paused before super.onPause, and onResume resumes it after super.onResume,
        // mirroring the order.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Everything in this branch depends on the check of key against "subIsActive"; other keys
        // are ignored.
        if (X5.i.a(key, "subIsActive")) {
            boolean active = false;
            // A null preferences object or a missing key both count as not subscribed.
            if (sharedPreferences != null) active = sharedPreferences.getBoolean("subIsActive", false);
            isSubscribed = active;
            if (adapter != null) {
                adapter.unlocked = active;
                // Every row is redrawn so visible items pick up the new unlocked flag.
                adapter.notifyDataSetChanged();
            }
            // Rerunning the banner setup hides the slot on subscribe and creates a fresh banner
            // when the subscription lapses.
            loadBannerAd();
        }
    }

}

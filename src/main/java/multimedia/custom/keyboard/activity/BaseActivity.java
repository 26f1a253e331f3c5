package multimedia.custom.keyboard.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.BannerAdInfo;
import ads.NativeAdInfo;
import app.actions.WindowInsetsPaddingListener;
import app.ads.NativeAdBinder;
import app.ads.nativecache.KeyboardContextUtils;
import multimedia.custom.keyboard.R;

/**
 * Base of the app's screens: pads the root view to the system bars and fills a screen's ad slot
 * through its AdListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int COMPANION_MARKER = 0;

    /** Receives the ad a screen's slot should show, or that there is none. */
    public interface AdListener {
        void onBannerLoaded(BannerAdInfo bannerAd);

        void onNativeLoaded(NativeAdInfo nativeAd);

        void onAdHidden();
    }

    /** Pads the given root view by the system bar insets, top and bottom. */
    public static void applyWindowInsets(Activity activity, View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsPaddingListener(true, true));
    }

    /** The same for a view of this screen. */
    public final void applyWindowInsets(View view) {
        applyWindowInsets(this, view);
    }

    /**
     * Loads a banner for the named screen; the listener gets it once loaded, or onAdHidden when
     * the user is subscribed or no ad loads.
     */
    public final void initAds(String screenName, final AdListener listener) {
        if (KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive()) {
            listener.onAdHidden();
            return;
        }
        final String adUnitId = getString(R.string.banner_ad);
        final AdView adView = new AdView(this);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (!isDestroyed() && !isFinishing()) {
                    listener.onBannerLoaded(new BannerAdInfo("FixedSize", adUnitId, adView));
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adView.destroy();
                if (!isDestroyed() && !isFinishing()) {
                    listener.onAdHidden();
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows a loaded banner in the container in place of the loading text. */
    public final void populateBannerAd(BannerAdInfo bannerAd, FrameLayout container, TextView loadingView) {
        final AdView adView = bannerAd.adView;
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        loadingView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    /** Binds a loaded native ad into the container with the layout of its template type. */
    public final void populateNativeAd(NativeAdInfo nativeAd, FrameLayout container, TextView loadingView) {
        new NativeAdBinder(this, nativeAd.templateType, container, loadingView).onNativeAdLoaded(nativeAd.nativeAd);
    }
}

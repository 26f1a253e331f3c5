package multimedia.custom.keyboard.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.actions.BillingSetupListener;
import app.actions.TextStyleDbInitializer;
import app.ads.nativecache.KeyboardContextUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import multimedia.custom.keyboard.R;

/**
 * Launcher: seeds the local data (TextStyleDbInitializer), checks the subscription, then opens the
 * next screen after the app-open ad, or the theme of a notification's templateId.
 */
public final class SplashActivity extends BaseActivity {

    public static final int $stable = 0;

    public boolean isDataInserted;
    public boolean isLoadingDone;
    public boolean isAppInitialized;
    public boolean isTemplateRequestDone;
    public boolean isSubscribed;
    public boolean skipAppOpenAd;
    public InterstitialAd interstitialAd;
    public BillingClient billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.isSubscribed = KeyboardContextUtils.createDeviceSettingsStore(this).isSubscriptionActive();
        // Subscribers get no app-open ad.
        this.skipAppOpenAd = this.isSubscribed;
        this.billingClient = BillingClient.newBuilder(this).setListener((billingResult, purchases) -> {
        }).enablePendingPurchases().build();
        this.billingClient.startConnection(new BillingSetupListener(this.billingClient, this));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new TextStyleDbInitializer(this).start(continuation));
    }

    /**
     * Moves on once the data is seeded and the app-open ad is done, or the template request ended
     * without a theme: the template path never sets isLoadingDone, and its listener calls this only
     * when it opens no theme.
     */
    public final void checkAndProceed() {
        if (this.isDataInserted && (this.isLoadingDone || this.isTemplateRequestDone)) {
            moveToNextScreen();
        }
    }

    /** Welcome page on first start, then the app-language page until a language is chosen, else the main screen. */
    public final void moveToNextScreen() {
        if (isFinishing()) {
            return;
        }
        final SharedPreferences prefs = KeyboardContextUtils.createDeviceStore(this).prefs;
        final Class<?> next;
        if (prefs.getBoolean("welcome_screen", true)) {
            next = WelcomeActivity.class;
        } else if (prefs.getBoolean("app_language_screen", true)) {
            next = AppLanguageActivity.class;
        } else {
            next = MainNewActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }

    @Override
    public final void onDestroy() {
        this.billingClient.endConnection();
        super.onDestroy();
    }
}

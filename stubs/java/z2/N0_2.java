// Stand-in for Google Mobile Ads' MobileAdsSettingManager (not served) under its shrunk name, named
// by app/ads/AdsInitialize.kt: the members the start-up calls. Start-up completes at once, with no
// adapters, reporting to each queued listener through MobileAds.
package z2;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class N0_2 {
    private static N0_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Client f = new Client();

    public static synchronized N0_2 c() {
        if (instance == null) {
            instance = new N0_2();
        }
        return instance;
    }

    /** The status of a finished start-up: no adapters. */
    public InitializationStatus b() {
        return new InitializationStatus() {
        };
    }

    /** Connects the settings client; this stand-in has none to connect. */
    public void a(Context context) {
    }

    /** Finishes the start-up and reports it to every queued listener. */
    public void e(Context context) {
        final ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (this.a) {
            listeners = new ArrayList<>(this.b);
            this.b.clear();
            this.c = false;
            this.d = true;
        }
        for (final OnInitializationCompleteListener listener : listeners) {
            MobileAds.initialize(context, listener);
        }
    }

    /** The settings client: I4 registers the start-up callback, n3 the adapter creator. */
    public static final class Client {
        public void I4(M0_2 callback) {
        }

        public void n3(com.google.android.gms.internal.ads.Kf adapterCreator) {
        }
    }
}

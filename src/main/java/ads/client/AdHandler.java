/*
 * Handler on a given Looper that wraps fI's dispatch with error reporting. a() reports any
 * Throwable through CrashReporter when a context exists and the fc.b flag is on, then rethrows it.
 * handleMessage() reports an Exception to adState and swallows it, so the looper keeps running.
 */
package ads.client;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.fI;
import com.google.android.gms.internal.ads.fc;

import ads.crash.CrashReporter;
import ads.runtime.AdServices;

public final class AdHandler extends fI {
    @Override
    public final void a(Message message) {
        try {
            super.a(message);
        } catch (Throwable th) {
            AdUtils utils = AdServices.instance.utils;
            Context context = AdServices.instance.adState.context;
            if (context != null) {
                boolean enabled;
                try {
                    enabled = ((Boolean) fc.b.d()).booleanValue();
                } catch (IllegalStateException unused) {
                    enabled = false;
                }
                if (enabled) {
                    CrashReporter.report(context, th);
                }
            }
            throw th;
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AdServices.instance.adState.reportException("AdMobHandler.handleMessage", e);
        }
    }

    public AdHandler(Looper looper) {
        super(looper);
    }
}

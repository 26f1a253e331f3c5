/*
 * Runs one of several deferred actions chosen by kind against a stored target: reporting a
 * restored purchase, processing pending work, re-laying out a text field's editor, recording app
 * start timing once, running a pending draw callback, loading emoji font metadata, or showing an
 * exit dialog. The target's type must match the kind, or the cast throws ClassCastException.
 * Values outside 0 to 5 are treated as a MainActivity.
 */
package app.callbacks;

import activitycore.CoreComponentActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.nio.MappedByteBuffer;

import emojimeta.EmojiMetadata;
import fonts.FontResult;
import perfmetrics.MetricRecord;
import tasks.PendingWork;
import timing.RequestData;
import androidx.core.os.TraceCompat;
import tracing.TraceSupport;
import typefaces.FontFiles;
import typefaces.TypefaceBuilder;
import typefaces.TypefaceFactory;

import multimedia.custom.keyboard.activity.MainActivity;
import multimedia.custom.keyboard.premium.SubscriptionActivity;

/// Runnable that dispatches on {@code kind} to one of several deferred actions on {@code target}.
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                int i = SubscriptionActivity.DEFAULT_VALUE;
                // Refreshes the subscription views before the snackbar, so the restored state is
                // visible alongside the message.
                subscriptionActivity.updateSubscriptionVisibility();
                SubscriptionActivity.showSnackbar(subscriptionActivity.binding.rootLayout, "Successfully restored");
                return;
            case 1:
                ((PendingWork) target).process();
                return;
            case 2:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            case 3:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                // A new RequestData is stored and reported only while the field is still null, so
                // later runs of this case do nothing.
                if (appStartTrace.H == null) {
                    appStartTrace.H = new RequestData();
                    long startMicros = appStartTrace.d().micros;
                    MetricRecord.Builder builder = appStartTrace.x;
                    builder.setClientStartMicros(startMicros);
                    builder.setDurationMicros(appStartTrace.d().durationMicrosTo(appStartTrace.H));
                    appStartTrace.i(builder);
                    return;
                }
                return;
            case 4:
                CoreComponentActivity.DrawCallbackExecutor executor = (CoreComponentActivity.DrawCallbackExecutor) target;
                // The runnable runs before the field is cleared. If it throws, the field keeps the
                // runnable.
                Runnable runnable = executor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.pendingRunnable = null;
                    return;
                }
                return;
            case 5:
                androidx.emoji2.text.e_2.b_2 loader = (androidx.emoji2.text.e_2.b_2) target;
                Object lock = loader.d;
                // The field h is checked under lock d, and when h is null the whole font load is
                // skipped.
                synchronized (lock) {
                    if (loader.h == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontResult fontResult = loader.d();
                    int resultCode = fontResult.resultCode;
                    // A result code of 2 only enters and leaves the lock. Any code other than 0, 2
                    // included, then throws and is reported through the failure path below.
                    if (resultCode == 2) {
                        Object retryLock = loader.d;
                        synchronized (retryLock) {}
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int traceLevel = TraceSupport.level;
                        // Two trace sections are nested. The inner one ends on both success and
                        // error, and the outer one ends in the catch or after success, so each
                        // begin is paired with one end.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.e_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        FontResult[] fonts = new FontResult[]{fontResult};
                        TypefaceBuilder typefaceBuilder = TypefaceFactory.impl;
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                        } catch (Throwable buildError) {
                            Trace.endSection();
                            throw buildError;
                        }
                        Trace.endSection();
                        MappedByteBuffer buffer = FontFiles.mapFile(loader.a, fontResult.fileUri);
                        // A null typeface or a file that could not be mapped becomes an error
                        // instead of metadata.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        metadata = EmojiMetadata.create(typeface, buffer);
                    } catch (Throwable loadError) {
                        int traceLevel = TraceSupport.level;
                        Trace.endSection();
                        throw loadError;
                    }
                    Trace.endSection();
                    // h is read again under lock d, and the result is dropped when it is null.
                    synchronized (loader.d) {
                        androidx.emoji2.text.c_2.g_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    // b() runs once on the success path and once on the failure path below, never
                    // both.
                    loader.b();
                    return;
                } catch (Throwable t) {
                    failure = t;
                }
                // Any throwable from the load, including a nonzero result code, is passed to h.a
                // under the same lock.
                synchronized (loader.d) {
                    androidx.emoji2.text.c_2.g_2 callback = loader.h;
                    if (callback != null) {
                        callback.a(failure);
                    }
                }
                loader.b();
                return;
            default:
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                MainActivity mainActivity = (MainActivity) target;
                // The dialog builder's show() is called only while the activity is not finishing and
                // the builder is set.
                if (!mainActivity.isFinishing()) {
                    AlertDialog.Builder dialogBuilder = mainActivity._exitDialogBuilder;
                    if (dialogBuilder != null) {
                        dialogBuilder.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

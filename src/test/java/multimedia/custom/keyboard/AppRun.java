package multimedia.custom.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.ads.nativecache.KeyboardContextUtils;
import multimedia.custom.keyboard.activity.MainNewActivity;
import stubserver.KeyboardApiServer;

/** Runs the app as the host does: the launcher activity from the manifest, then each screen it starts. */
public final class AppRun {
    private static KeyboardApiServer server;

    private AppRun() {
    }

    /** The stand-in API server on a free local port; the app reads its address from keyboard.api.url. */
    public static synchronized KeyboardApiServer server() throws IOException {
        answersOnTheMainThread();
        if (server == null) {
            server = KeyboardApiServer.start(new File("stubs/server/data"), 0);
        }
        System.setProperty("keyboard.api.url", server.baseUrl());
        return server;
    }

    /**
     * On a phone Retrofit hands each answer to the main thread, as the app's callbacks expect: it
     * sees the Dalvik VM when its Platform class loads. The JVM is named so while that class loads.
     */
    private static void answersOnTheMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The stand-in server, for a user past welcome and app language on a device that is online. */
    public static KeyboardApiServer returningUser() throws IOException {
        KeyboardApiServer server = server();
        KeyboardContextUtils.createDeviceStore(RuntimeEnvironment.getApplication()).prefs.edit()
                .putBoolean("welcome_screen", false).putBoolean("app_language_screen", false).commit();
        online();
        return server;
    }

    /** The device's network as a phone reports it: connected and validated (Robolectric's default is not validated). */
    public static void online() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Starts the activity that answers ACTION_MAIN / CATEGORY_LAUNCHER in the manifest. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, info.activityInfo.name);
        return start(main);
    }

    /** Launcher -> Splash -> the home screen showing its first tab, for a user past welcome and language. */
    public static MainNewActivity home() {
        launch();
        MainNewActivity main = (MainNewActivity) start(nextStarted(30000));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null, 5000);
        return main;
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and background work run until the app starts another activity; returns its intent. */
    public static Intent nextStarted(long timeoutMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMillis);
        return next[0];
    }

    /** Runs work on a background thread and waits for it; failures come back to the caller. */
    public static void onBackground(Runnable work) {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            executor.submit(work).get();
        } catch (java.util.concurrent.ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new AssertionError(e.getCause());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    /** The row a list shows at a position, scrolled into view (again while a layout moves it away). */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            holder[0] = list.findViewHolderForAdapterPosition(position);
            if (holder[0] == null) {
                list.scrollToPosition(position);
            }
            return holder[0] != null;
        }, 10000);
        return holder[0];
    }

    /** Runs the main looper (its clock too) and lets background threads work until the condition holds. */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

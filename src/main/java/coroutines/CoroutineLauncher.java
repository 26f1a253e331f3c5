package coroutines;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The name the decompiled files use for Kotlin's collection helpers and a configuration's primary
 * locale; each method hands on to the Kotlin standard library or AndroidX core.
 */
public class CoroutineLauncher {
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static Locale getPrimaryLocale(Configuration config) {
        return ConfigurationCompat.getLocales(config).get(0);
    }
}

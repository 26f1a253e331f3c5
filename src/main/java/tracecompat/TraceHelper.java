package tracecompat;

import androidx.core.os.TraceCompat;

/** The name the decompiled files use for core's TraceCompat; hands on to it. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginSection(String sectionName) {
        TraceCompat.beginSection(sectionName);
    }
}

// Stand-in for Firebase Performance's GaugeManager (not served), named by the gauge branch of
// app/click/DeferredTask.java; called members only, under their shrunk names.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    /** Flushes the gauges of a session; with no performance backend here, nothing is sent. */
    public static void d(GaugeManager manager, String sessionId, i5.d_2 appState) {
    }
}

// Stand-in for an internal class of Firebase Performance (not served), named by the start-trace
// branch of app/callbacks/DeferredTask.java; called members only, under their shrunk names.
package com.google.firebase.perf.metrics;

import perfmetrics.MetricRecord;
import timing.RequestData;

public abstract class AppStartTrace {
    public RequestData H;
    public MetricRecord.Builder x;

    public abstract RequestData d();

    public abstract void i(MetricRecord.Builder builder);
}

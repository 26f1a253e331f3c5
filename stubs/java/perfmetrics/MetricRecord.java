// Stand-in for Firebase Performance's TraceMetric (not served), named by the start-trace branch
// of app/callbacks/DeferredTask.java; called members only.
package perfmetrics;

public abstract class MetricRecord {
    public abstract static class Builder {
        public abstract void setClientStartMicros(long micros);

        public abstract void setDurationMicros(long micros);
    }
}

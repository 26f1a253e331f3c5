// Stand-in for a Firebase Performance internal timed request (not served), named by the metrics
// branch of app/callbacks/WrappedCallback.java; the reporter it calls.
package metrics;

public abstract class TimedRequest {
    public Reporter reporter;

    /** Receives the request's outcome. */
    public abstract static class Reporter {
        public abstract void reportSuccess(int code, long elapsedMillis);

        public abstract void reportFailure(int code, long elapsedMillis, Object request, Object response, String message);
    }
}

// Stand-in for Firebase Performance's Timer (not served), named by the start-trace branch of
// app/callbacks/DeferredTask.java; called members only.
package timing;

public class RequestData {
    public long micros;

    public long durationMicrosTo(RequestData end) {
        throw new UnsupportedOperationException("stand-in");
    }
}

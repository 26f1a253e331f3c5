// Stand-in for a Google Mobile Ads internal (not served), named by the ad-request branch of
// app/callbacks/WrappedCallback.java; called members only.
package adloading;

import android.os.Bundle;

import concurrent.ListenableFuture;

public abstract class AdRequestHelper {
    public Object adConfig;

    public abstract Request prepareRequest(Object config, Object arg1, String format, Object arg3, Object arg4, Bundle extras);

    /** A prepared request. */
    public abstract static class Request {
        public abstract ListenableFuture toFuture();
    }
}

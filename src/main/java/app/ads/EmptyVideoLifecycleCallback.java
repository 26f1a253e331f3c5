/*
 * Video lifecycle callback that ignores the end of video playback.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class EmptyVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {

    @Override
    public final void onVideoEnd() {
    }

}

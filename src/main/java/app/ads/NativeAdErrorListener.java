/*
 * Native ad listener that reacts to a failed load. It makes the text view visible, sets the ad
 * frame to GONE so it takes no space, and logs the error message.
 */
package app.ads;

import logging.AppLogger;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdErrorListener extends AdListener {

    public final TextView textView;
    public final FrameLayout adLayout;

    public NativeAdErrorListener(TextView textView, FrameLayout adLayout) {
        this.textView = textView;
        this.adLayout = adLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        textView.setVisibility(0);
        adLayout.setVisibility(8);
        AppLogger.log("CHECK API", "native failed" + error.getMessage());
    }

}

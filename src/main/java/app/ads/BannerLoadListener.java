/*
 * Banner ad listener: on a successful load it makes the given text view invisible while keeping
 * its layout space, and on failure it only logs the error message under the CHECK tag.
 */
package app.ads;

import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadListener extends AdListener {

    public final TextView textView;

    public BannerLoadListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Appending an empty string means a null message is logged as the text "null" instead of
        // failing.
        Log.d("CHECK", error.getMessage() + "");
    }

    @Override
    public final void onAdLoaded() {
        textView.setVisibility(4);
    }

}

/*
 * Builds a native ad view from a layout resource, fills it from a NativeAd and places it in a
 * FrameLayout container. render inflates the layout, registers the asset views by ID, sets text
 * and images, and chooses a visibility for each optional asset before swapping the view into the
 * container. It then registers a NativeAdLifecycleObserver on the stored owner so the ad is
 * destroyed along with it. Last, it calls the listener's onReady.
 */
package app.ads.nativecache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import multimedia.custom.keyboard.activity.BaseActivity;

public final class NativeAdRenderer
{
    public final BaseActivity context;
    /**
     * showMedia and showBody are unboxed in render, so a null in either makes render throw.
     */
    public final Boolean showMedia;
    public final Boolean showBody;
    public final int layoutId;
    public final FrameLayout container;
    /**
     * Stored as Object and cast back to LifecycleOwner in render, where it receives the ad's
     * lifecycle observer.
     */
    public final Object lifecycleOwner;
    public final AdCacheManager.NativeAdCallback listener;

    public NativeAdRenderer(BaseActivity context, Boolean showMedia, Boolean showBody, int layoutId, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, AdCacheManager.NativeAdCallback listener)
    {
        this.context = context;
        this.showMedia = showMedia;
        this.showBody = showBody;
        container = frameLayout;
        this.layoutId = layoutId;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    public final void render(NativeAd nativeAd) {
        final boolean withMedia = this.showMedia;
        // Inflating with a null parent gives a detached view, which the container attaches further
        // down.
        @SuppressLint("InflateParams") final NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from((Context)this.context).inflate(this.layoutId, (ViewGroup)null);
        // Media is bound only when requested and present; otherwise the media view keeps the
        // visibility set in the layout.
        if (withMedia && nativeAd.getMediaContent() != null) {
            final MediaView mediaView = (MediaView)nativeAdView.findViewById(2131296337);
            mediaView.setVisibility(0);
            nativeAdView.setMediaView(mediaView);
            Objects.requireNonNull(nativeAdView.getMediaView()).setMediaContent(nativeAd.getMediaContent());
            nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(2131296337));
        }

        // Each asset view is registered with the NativeAdView so the ads SDK can attribute clicks
        // and impressions to it.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(2131296883));
        nativeAdView.setBodyView(nativeAdView.findViewById(2131296334));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(2131296335));
        nativeAdView.setIconView(nativeAdView.findViewById(2131296333));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(2131296339));

        ((AppCompatTextView)nativeAdView.getHeadlineView()).setText((CharSequence)nativeAd.getHeadline());
        // A missing body is made INVISIBLE, so it keeps its space in the layout.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(4);
        }
        else {
            nativeAdView.getBodyView().setVisibility(0);
            ((AppCompatTextView)nativeAdView.getBodyView()).setText((CharSequence)nativeAd.getBody());
        }

        // showBody false overrides the step above and removes the body from the layout with GONE,
        // whatever the ad contains.
        if (!showBody)
            nativeAdView.getBodyView().setVisibility(View.GONE);


        // Missing call-to-action text hides the button but keeps its space.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        }
        else {
            nativeAdView.getCallToActionView().setVisibility(0);
            ((AppCompatTextView)nativeAdView.getCallToActionView()).setText((CharSequence)nativeAd.getCallToAction());
        }
        // A missing icon uses GONE, so the layout closes the gap it would leave.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(8);
        }
        else {
            ((ImageView)nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(0);
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        }
        else {
            ((RatingBar)nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }
        Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(8);
        try {
            // removeAllViews runs first so the container shows only this ad; any exception while
            // swapping views is swallowed and rendering continues.
            this.container.removeAllViews();
            this.container.addView((View)nativeAdView);
            this.container.setVisibility(0);
        }
        catch (Exception ex) {}

        ((LifecycleOwner) this.lifecycleOwner).getLifecycle().addObserver(new NativeAdLifecycleObserver(nativeAd));
        // onReady fires after the observer is registered, even if adding the view to the container
        // failed.
        this.listener.onReady();
    }
}

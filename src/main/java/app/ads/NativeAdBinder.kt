/*
 * Shows a native ad once it loads: it checks that the activity can still display views, inflates
 * the layout matching adSize, registers and fills the asset views, and swaps the result into the
 * container in place of the loading text. NativeAdHolder.previousInstance is shared state holding
 * the last ad bound by any NativeAdBinder, so each new bind destroys the one before.
 */
package app.ads

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.BaseActivity

class NativeAdBinder(
    private val activity: BaseActivity,
    private val adSize: String,
    private val container: FrameLayout,
    private val loadingView: TextView
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Bind only while the activity can still show views. Otherwise the else branch destroys
        // the ad instead of displaying it.
        if (!activity.isDestroyed && !activity.isFinishing && !activity.isChangingConfigurations) {
            // The ad shown before is destroyed and replaced, so the holder keeps a single instance.
            NativeAdHolder.previousInstance?.destroy()
            NativeAdHolder.previousInstance = nativeAd

            // An unknown size such as "Large" falls back to the medium layout, but the media and
            // video steps test only "Medium" and "Medium220", so its media view is left unbound;
            // "MiniSmall" binds neither media nor body.
            val adView = when (adSize) {
                "MiniSmall" -> activity.layoutInflater.inflate(R.layout.small_mini_unified_ad_layout, null) as NativeAdView
                "Small" -> activity.layoutInflater.inflate(R.layout.small_unified_ad_layout2, null) as NativeAdView
                "Medium" -> activity.layoutInflater.inflate(R.layout.medium_unified_ad_layout, null) as NativeAdView
                "Medium220" -> activity.layoutInflater.inflate(R.layout.medium_unified_ad_layout220, null) as NativeAdView
                else -> activity.layoutInflater.inflate(R.layout.medium_unified_ad_layout, null) as NativeAdView
            }

            // Set views
            if (adSize == "Medium" || adSize == "Medium220") {
                // The medium layouts must hold a MediaView with id ad_media, because this cast has
                // no null check; assigning it before setMediaContent registers it with the ad
                // view.
                adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
                adView.mediaView?.setMediaContent(nativeAd.mediaContent)
            } else if (adSize == "Small") {
                adView.bodyView = adView.findViewById(R.id.ad_body)
                (adView.bodyView as TextView?)?.text = nativeAd.body
            }

            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_icon)
            // Every layout must hold a RatingBar with id ad_stars, since the tint below casts it
            // without a null check and applies even when the ad has no rating.
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.starRatingView as RatingBar).progressDrawable.setColorFilter(Color.parseColor("#01C462"), PorterDuff.Mode.SRC_ATOP)

            (adView.headlineView as TextView?)?.text = nativeAd.headline

            // A missing call to action, rating or advertiser is made INVISIBLE and keeps its
            // space, while a missing icon below is made GONE and collapses.
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as AppCompatTextView?)?.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar?)?.rating = nativeAd.starRating?.toFloat() ?: 0f
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // Only these sizes had media content bound above, so only they check for video.
            if (adSize == "Medium" || adSize == "Medium220") {
                val controller: VideoController? = nativeAd.mediaContent?.videoController
                // The callback is set only when video content is present.
                if (controller != null && controller.hasVideoContent()) {
                    controller.videoLifecycleCallbacks = EmptyVideoLifecycleCallback()
                }
            }

            // Clearing first keeps a reload from stacking a second ad view in the container; the
            // loading text is hidden only after the ad is attached.
            container.removeAllViews()
            container.addView(adView)
            loadingView.visibility = View.GONE
            container.visibility = View.VISIBLE
        } else {
            // NativeAdHolder is left untouched here, so the ad bound earlier stays held.
            nativeAd.destroy()
        }
    }
}

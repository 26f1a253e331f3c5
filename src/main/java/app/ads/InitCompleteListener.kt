/*
 * Handles the SDK's completion callback by setting AdsConfig.isMobileAdsInitialized and logging
 * under TagHolder.tag.
 */
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import config.AdsConfig
import logging.AppLogger

class InitCompleteListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // The status argument is ignored, so any completion sets the flag whatever its content.
        AdsConfig.isMobileAdsInitialized = true
        val tag = TagHolder.tag
        AppLogger.log(tag, "MobileAds: onInitializationComplete")
    }
}

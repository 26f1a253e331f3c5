package app.ads

import config.AdsConfig
import logging.LogUtil
import x2.a_2
import x2.b_2

class InitCompleteListener : b_2 {
    override fun a(initializationStatus: a_2) {
        // Set on every completion callback, whatever status it reports.
        AdsConfig.isMobileAdsInitialized = true
        val tag = TagHolder.tag
        LogUtil.log(tag, "MobileAds: onInitializationComplete")
    }
}

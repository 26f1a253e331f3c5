package config

/** Ad state shared by the app. */
object AdsConfig {
    /** Set once the Mobile Ads SDK reports its initialisation complete. */
    var isMobileAdsInitialized = false
}

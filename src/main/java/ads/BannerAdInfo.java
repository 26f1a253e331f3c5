package ads;

import com.google.android.gms.ads.AdView;

/** A loaded banner for a screen's ad slot: its size type, ad unit and view. */
public final class BannerAdInfo {
    public final String bannerType;
    public final String adUnitId;
    public final AdView adView;

    public BannerAdInfo(String bannerType, String adUnitId, AdView adView) {
        this.bannerType = bannerType;
        this.adUnitId = adUnitId;
        this.adView = adView;
    }
}

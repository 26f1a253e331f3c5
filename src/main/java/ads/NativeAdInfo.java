package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad for a screen's ad slot: its template type, ad unit and ad. */
public final class NativeAdInfo {
    public final String templateType;
    public final String adUnitId;
    public final NativeAd nativeAd;

    public NativeAdInfo(String templateType, String adUnitId, NativeAd nativeAd) {
        this.templateType = templateType;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }
}

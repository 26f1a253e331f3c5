// Stand-in for Google Mobile Ads' start-up callback binder (not served) under its shrunk name,
// named by app/ads/AdsInitialize.kt.
package z2;

public final class M0_2 {
    public final N0_2 manager;

    public M0_2(N0_2 manager) {
        this.manager = manager;
    }
}

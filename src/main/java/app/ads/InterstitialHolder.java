package app.ads;

import t2.b_2;

public final class InterstitialHolder {
    /**
     * Static slot shared by the whole process; it starts out null.
     */
    public static b_2 interstitialAd;
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served:
// called members only. No ad ever loads; every load reports "no fill" through its callback.

package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

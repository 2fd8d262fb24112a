// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served here).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}

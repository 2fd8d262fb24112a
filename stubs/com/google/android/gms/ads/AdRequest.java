// Stand-in for the Google Mobile Ads SDK's AdRequest (not served here).
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequest a;

    public AdRequest(Builder builder) {
        this.a = this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

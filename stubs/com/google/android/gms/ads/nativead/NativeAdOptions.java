// Stand-in for the Google Mobile Ads SDK's NativeAdOptions (not served here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private final boolean returnUrlsForImageAssets;
    private final int mediaAspectRatio;
    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;

    /**
     * Stores the builder's choices but exposes no getters, unlike the SDK class, which offers
     * getters such as getMediaAspectRatio.
     */
    public NativeAdOptions(Builder builder) {
        this.returnUrlsForImageAssets = builder.a;
        this.mediaAspectRatio = builder.b;
        this.requestMultipleImages = builder.c;
        this.adChoicesPlacement = builder.e;
    }

    public static final class Builder {
        public boolean a;
        public int b;
        public boolean c;
        public int e = 1;

        public Builder setReturnUrlsForImageAssets(boolean value) {
            this.a = value;
            return this;
        }

        public Builder setMediaAspectRatio(int value) {
            this.b = value;
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            this.c = value;
            return this;
        }

        public Builder setAdChoicesPlacement(int value) {
            this.e = value;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}

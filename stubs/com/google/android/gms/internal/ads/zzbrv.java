// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.internal.ads.zzbrv, its native ad (not served here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Every asset getter here gives null; the SDK's native ad returns the loaded ad's headline, body,
 * icon and media.
 */
public class zzbrv extends NativeAd {
    private OnPaidEventListener onPaidEventListener;

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    @Override
    public void destroy() {
        onPaidEventListener = null;
    }
}

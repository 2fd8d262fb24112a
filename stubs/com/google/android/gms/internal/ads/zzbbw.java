// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.internal.ads.zzbbw, its flag table; each flag holds its default (not served here).
package com.google.android.gms.internal.ads;

public final class zzbbw {
    public static final Object zziO = Boolean.FALSE;
    public static final Object zziP = Integer.valueOf(0);

    private zzbbw() {
    }
}

// Stand-in for the Google Mobile Ads SDK's internal flag table zzbbw (not served here); each flag holds its default.
package com.google.android.gms.internal.ads;

public final class zzbbw {
    public static final Object zziO = Boolean.FALSE;
    public static final Object zziP = Integer.valueOf(0);

    private zzbbw() {
    }
}

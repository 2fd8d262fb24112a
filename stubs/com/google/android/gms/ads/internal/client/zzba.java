// Stand-in for the Google Mobile Ads SDK's internal client config zzba (not served here); a flag read answers the flag's default.
package com.google.android.gms.ads.internal.client;

public final class zzba {
    public static final zzba d = new zzba();

    public final zzba c = this;

    private zzba() {
    }

    public Object zza(Object flag) {
        return flag;
    }
}

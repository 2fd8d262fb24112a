// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.ads.internal.client.zzba; a flag read answers the flag's default (not served here).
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

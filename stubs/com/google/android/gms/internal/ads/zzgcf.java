// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.internal.ads.zzgcf, a future callback (not served here).
package com.google.android.gms.internal.ads;

public interface zzgcf<V> {
    void zza(Throwable t);

    void zzb(V result);
}

// Stand-in for the Google Mobile Ads SDK's internal future callback zzgcf (not served here).
package com.google.android.gms.internal.ads;

public interface zzgcf<V> {
    void zza(Throwable t);

    void zzb(V result);
}

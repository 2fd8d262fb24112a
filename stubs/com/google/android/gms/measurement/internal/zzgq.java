// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzgq (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzgq {
    public final zznc a;

    public zzgq(zznc host) {
        this.a = host;
    }
}

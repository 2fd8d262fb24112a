// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzmc (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzmc {
    public final zznc a;
    public final zzgm i = new zzgm();

    public zzmc(zznc host) {
        this.a = host;
    }

    public void k() {
    }
}

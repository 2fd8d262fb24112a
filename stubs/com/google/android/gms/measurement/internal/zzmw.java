// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzmw (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzmw {
    public final zznc a;

    public zzmw(zznc host) {
        this.a = host;
    }

    public void k() {
    }
}

// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzgm (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzgm {
    private long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}

// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzfj (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzfj<V> {
    private final V defaultValue;

    public zzfj(V defaultValue) {
        this.defaultValue = defaultValue;
    }

    public V a(V override) {
        return override != null ? override : defaultValue;
    }
}

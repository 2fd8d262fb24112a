// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzbf (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public final class zzbf {
    public static final zzfj<Long> g0 = new zzfj<>(2592000000L);
}

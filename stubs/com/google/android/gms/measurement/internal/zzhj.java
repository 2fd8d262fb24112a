// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzhj (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzhj {
    public Object p;
}

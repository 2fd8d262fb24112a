// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zzgt (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

public class zzgt {
}

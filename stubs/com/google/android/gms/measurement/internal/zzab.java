// Stand-in for Firebase Analytics' R8-renamed class com.google.android.gms.measurement.internal.zzab (not served here).
package com.google.android.gms.measurement.internal;

public class zzab {
}

// Stand-in for Firebase Analytics' internal measurement class zzab (not served here).
package com.google.android.gms.measurement.internal;

public class zzab {
}

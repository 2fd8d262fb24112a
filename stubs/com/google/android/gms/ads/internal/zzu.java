// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.ads.internal.zzu; reported exceptions go to Logcat (not served here).
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzu {
    public static final zzu B = new zzu();

    public final zzu g = this;

    private zzu() {
    }

    public void zzw(Throwable t, String where) {
        Log.w("Ads", where, t);
    }
}

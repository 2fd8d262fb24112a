// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.internal.ads.zzea, a logger (not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzea {
    private zzea() {
    }

    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}

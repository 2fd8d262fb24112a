// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.ads.internal.util.client.zzm, a logger (not served here).
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    private static final String TAG = "Ads";

    private zzm() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}

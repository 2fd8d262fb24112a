// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.ads.nonagon.signalgeneration.zzq; pings go to Logcat (not served here).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;

import android.util.Pair;

public final class zzq {
    private zzq() {
    }

    @SafeVarargs
    public static void d(Object target, String action, Pair<String, String>... params) {
        StringBuilder sb = new StringBuilder(action);
        for (Pair<String, String> p : params) {
            sb.append(' ').append(p.first).append('=').append(p.second);
        }
        Log.d("Ads", sb.toString());
    }
}

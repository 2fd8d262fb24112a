// Stand-in for the Google Mobile Ads SDK's AdSize (not served here).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int a;
    public final int b;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public static AdSize a(Context context, int width) {
        int height = Math.max(50, Math.min(90, Math.round(width * 0.15f)));
        return new AdSize(width, height);
    }

    public int f(Context context) {
        return Math.round(a * context.getResources().getDisplayMetrics().density);
    }

    public int c(Context context) {
        return Math.round(b * context.getResources().getDisplayMetrics().density);
    }
}

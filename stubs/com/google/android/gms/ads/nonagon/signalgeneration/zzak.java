// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.ads.nonagon.signalgeneration.zzak (not served here).
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzak {
    public Object m;
    public final AtomicBoolean D = new AtomicBoolean(false);
    public final AtomicInteger E = new AtomicInteger(0);

    public void X0() {
    }
}

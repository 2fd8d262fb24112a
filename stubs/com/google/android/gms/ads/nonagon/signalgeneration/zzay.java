// Stand-in for the Google Mobile Ads SDK's R8-renamed class com.google.android.gms.ads.nonagon.signalgeneration.zzay (not served here).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzay {
}

// Stand-in for the Google Mobile Ads SDK's internal signal result zzay (not served here).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzay {
}

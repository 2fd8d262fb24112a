// Stand-in for the Google Mobile Ads SDK's AdActivity (not served here).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}

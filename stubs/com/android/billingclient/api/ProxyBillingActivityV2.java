// Stand-in for Play Billing's ProxyBillingActivityV2 (not served here).
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver d;
}

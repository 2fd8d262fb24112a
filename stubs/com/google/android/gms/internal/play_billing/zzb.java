// Stand-in for Play Billing's R8-renamed class com.google.android.gms.internal.play_billing.zzb (not served here).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzb {
    private zzb() {
    }

    public static BillingResult zze(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) return new BillingResult(6, "");
        // A missing RESPONSE_CODE gives 6 in this stub, unlike Play Billing's helper, which
        // assumes OK (0).
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : (code instanceof Long ? ((Long) code).intValue() : 6);
        return new BillingResult(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}

// Stand-in for Play Billing's R8-renamed class com.google.android.gms.internal.play_billing.zzby, a hash helper (not served here).
package com.google.android.gms.internal.play_billing;

public final class zzby {
    private zzby() {
    }

    public static int zzw(int hash) {
        return hash * 31;
    }
}

// Stand-in for the Google Mobile Ads SDK's AdError (not served here).
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "{ code: " + a + ", message: " + b + ", domain: " + c + " }";
    }
}

// Stand-in for the hidden-string decoder under the R8-renamed name com.google.android.gms.internal.measurement.e9_2; it decodes nothing.
package com.google.android.gms.internal.measurement;

public final class e9_2 {
    private e9_2() {
    }

    public static String a(String text, String key) {
        return text;
    }
}

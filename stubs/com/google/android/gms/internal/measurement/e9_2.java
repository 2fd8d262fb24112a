// Stand-in for a hidden-string decoder placed in Play services' measurement internals (e9_2); it decodes nothing.
package com.google.android.gms.internal.measurement;

public final class e9_2 {
    private e9_2() {
    }

    public static String a(String text, String key) {
        return text;
    }
}

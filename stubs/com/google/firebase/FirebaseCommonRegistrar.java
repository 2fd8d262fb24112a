// Stand-in for Firebase Common's FirebaseCommonRegistrar (not served here).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

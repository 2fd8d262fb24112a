// Stand-in for Firebase Sessions' FirebaseSessionsRegistrar (not served here); there are no session components.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object d(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}

// Stand-in for Firebase Remote Config's RemoteConfigRegistrar (not served here); there is no remote config component.
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    public static Object a(Object qualified, Object container) {
        return null;
    }
}

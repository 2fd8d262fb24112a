// Stand-in for Firebase Remote Config's R8-renamed class com.google.firebase.remoteconfig.internal.c_2, its ConfigFetchHandler (not served here).
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static class a_2 {
    }
}

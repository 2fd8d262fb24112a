// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (c_2, not served here).
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static class a_2 {
    }
}

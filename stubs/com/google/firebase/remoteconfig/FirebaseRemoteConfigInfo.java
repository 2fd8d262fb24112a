// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo (not served here); it reports that no fetch was made.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigInfo {
    public long getFetchTimeMillis() {
        return -1L;
    }

    public int getLastFetchStatus() {
        return FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET;
    }
}

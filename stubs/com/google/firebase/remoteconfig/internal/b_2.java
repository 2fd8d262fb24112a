// Stand-in for Firebase Remote Config's R8-renamed class com.google.firebase.remoteconfig.internal.b_2, its ConfigContainer (not served here).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class b_2 {
    public final JSONArray d;

    public b_2(JSONArray abtExperiments) {
        this.d = abtExperiments;
    }
}

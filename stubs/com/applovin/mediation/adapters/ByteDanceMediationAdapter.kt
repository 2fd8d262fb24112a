// Stand-in for the AppLovin SDK's ByteDanceMediationAdapter (not served here).
package com.applovin.mediation.adapters

import android.util.Log

class ByteDanceMediationAdapter {
    fun log(message: String?) {
        Log.d("ByteDanceMediationAdapter", message ?: "")
    }
}

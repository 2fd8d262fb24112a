// Stand-in for the AppLovin SDK's ActivityHandler (not served here).
package com.applovin.impl.sdk

import android.app.Activity

class ActivityHandler {
    companion object {
        @JvmStatic
        fun handleActivity(handler: ActivityHandler?, activity: Activity?) {
        }
    }
}

// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.q_2 (not served here).
package com.applovin.impl.sdk

import android.adservices.topics.GetTopicsRequest
import android.view.InputEvent

class q_2 {
    companion object {
        @JvmStatic
        fun a(manager: q_2?, request: GetTopicsRequest?) {
        }

        @JvmStatic
        fun d(manager: q_2?, sources: List<*>?, event: InputEvent?) {
        }
    }
}

// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.j_2 (not served here).
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings

class j_2 {
    private val settings = AppLovinSdkSettings()

    fun g0(): AppLovinSdkSettings = settings

    companion object {
        @JvmStatic
        fun h(sdk: j_2?, listener: AppLovinSdk.SdkInitializationListener?) {
        }

        @JvmStatic
        fun m(sdk: j_2?) {
        }

        @JvmStatic
        fun s(sdk: j_2?, listener: AppLovinSdk.SdkInitializationListener?) {
        }
    }
}

// Stand-in for the AppLovin SDK's SdkInitializer (not served here).
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinSdkInitializationConfiguration

class SdkInitializer {
    companion object {
        @JvmStatic
        fun handleString(initializer: SdkInitializer?, value: String?) {
        }

        @JvmStatic
        fun handleConfiguration(initializer: SdkInitializer?, configuration: AppLovinSdkInitializationConfiguration?) {
        }
    }
}

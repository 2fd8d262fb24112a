// Stand-in for the AppLovin SDK's AppLovinSdkSettings (not served here).
package com.applovin.sdk

class AppLovinSdkSettings {
    private val extraParameters = HashMap<String, String>()

    fun getExtraParameters(): Map<String, String> = extraParameters
}

// Stand-in for the AppLovin SDK's AppLovinSdkInitializationConfiguration (not served here).
package com.applovin.sdk

import android.content.Context

class AppLovinSdkInitializationConfiguration private constructor(
    private val sdkKey: String?,
    private val mediationProvider: String?,
) {
    class Builder(private val sdkKey: String?) {
        private var mediationProvider: String? = null

        fun setMediationProvider(mediationProvider: String?): Builder {
            this.mediationProvider = mediationProvider
            return this
        }

        fun build(): AppLovinSdkInitializationConfiguration =
            AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider)
    }

    companion object {
        @JvmStatic
        fun builder(sdkKey: String?, context: Context?): Builder = Builder(sdkKey)
    }
}

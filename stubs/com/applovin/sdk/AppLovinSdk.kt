// Stand-in for the AppLovin SDK's AppLovinSdk (not served here).
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    fun initialize(configuration: AppLovinSdkInitializationConfiguration?, listener: SdkInitializationListener?) {
        if (listener != null) {
            // Unlike the AppLovin SDK, nothing is initialized; the listener just gets an empty
            // configuration posted.
            Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(AppLovinSdkConfiguration()) }
        }
    }

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context?): AppLovinSdk = instance
    }
}

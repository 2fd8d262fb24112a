// Stand-in for the InMobi SDK's InMobiSdk (not served here).
package com.inmobi.sdk

class InMobiSdk {
    companion object {
        @JvmStatic
        fun notifyListener(listener: SdkInitializationListener?, value: String?) {
        }
    }
}

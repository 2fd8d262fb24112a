// Stand-in for the AppLovin SDK's StringHandler (not served here).
package com.applovin.impl.sdk

class StringHandler {
    companion object {
        @JvmStatic
        fun handleString(handler: StringHandler?, value: String?) {
        }
    }
}

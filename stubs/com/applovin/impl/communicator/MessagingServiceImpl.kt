// Stand-in for the AppLovin SDK's MessagingServiceImpl (not served here).
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

class MessagingServiceImpl {
    companion object {
        @JvmStatic
        fun c(message: AppLovinCommunicatorMessage?) {
        }
    }
}

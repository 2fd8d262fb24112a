// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage (not served here).
package com.applovin.communicator

class AppLovinCommunicatorMessage

// Stand-in for the AppLovin SDK's com.applovin.communicator.AppLovinCommunicatorMessage (not served here).
package com.applovin.communicator

class AppLovinCommunicatorMessage

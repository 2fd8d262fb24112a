// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration (not served here).
package com.applovin.sdk

class AppLovinSdkConfiguration

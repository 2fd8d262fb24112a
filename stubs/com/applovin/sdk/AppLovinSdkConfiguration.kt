// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdkConfiguration (not served here).
package com.applovin.sdk

class AppLovinSdkConfiguration

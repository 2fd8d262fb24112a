// Stand-in for the AppLovin SDK's AppLovinAd (not served here).
package com.applovin.sdk

interface AppLovinAd

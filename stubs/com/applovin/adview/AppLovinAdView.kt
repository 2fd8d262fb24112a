// Stand-in for the AppLovin SDK's AppLovinAdView (not served here).
package com.applovin.adview

class AppLovinAdView

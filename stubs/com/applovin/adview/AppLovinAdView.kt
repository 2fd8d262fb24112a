// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinAdView (not served here).
package com.applovin.adview

class AppLovinAdView

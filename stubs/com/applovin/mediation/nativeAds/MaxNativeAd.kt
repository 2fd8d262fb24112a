// Stand-in for the AppLovin SDK's com.applovin.mediation.nativeAds.MaxNativeAd (not served here).
package com.applovin.mediation.nativeAds

class MaxNativeAd

// Stand-in for the AppLovin SDK's MaxNativeAd (not served here).
package com.applovin.mediation.nativeAds

class MaxNativeAd

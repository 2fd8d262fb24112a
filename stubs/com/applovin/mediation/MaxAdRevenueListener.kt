// Stand-in for the AppLovin SDK's MaxAdRevenueListener (not served here).
package com.applovin.mediation

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}

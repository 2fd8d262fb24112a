// Stand-in for the AppLovin SDK's com.applovin.mediation.MaxAdRevenueListener (not served here).
package com.applovin.mediation

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}

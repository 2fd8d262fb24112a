// Stand-in for the AppLovin SDK's AppLovinBidTokenCollectionListener (not served here).
package com.applovin.sdk

interface AppLovinBidTokenCollectionListener

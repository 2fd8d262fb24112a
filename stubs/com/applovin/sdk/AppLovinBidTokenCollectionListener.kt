// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinBidTokenCollectionListener (not served here).
package com.applovin.sdk

interface AppLovinBidTokenCollectionListener

// Stand-in for the AppLovin SDK's AppLovinPostbackListener (not served here).
package com.applovin.sdk

interface AppLovinPostbackListener

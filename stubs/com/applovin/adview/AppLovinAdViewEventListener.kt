// Stand-in for the AppLovin SDK's AppLovinAdViewEventListener (not served here).
package com.applovin.adview

interface AppLovinAdViewEventListener

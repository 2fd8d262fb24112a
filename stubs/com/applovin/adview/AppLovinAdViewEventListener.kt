// Stand-in for the AppLovin SDK's com.applovin.adview.AppLovinAdViewEventListener (not served here).
package com.applovin.adview

interface AppLovinAdViewEventListener

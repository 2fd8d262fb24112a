// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.ad.h_2 (not served here).
package com.applovin.impl.sdk.ad

class h_2

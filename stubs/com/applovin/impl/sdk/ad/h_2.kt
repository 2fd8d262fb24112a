// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.ad.h_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk.ad

class h_2

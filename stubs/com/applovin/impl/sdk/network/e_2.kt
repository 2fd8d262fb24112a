// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.sdk.network.e_2 (not served here).
package com.applovin.impl.sdk.network

class e_2

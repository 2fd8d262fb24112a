// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.network.e_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.sdk.network

class e_2

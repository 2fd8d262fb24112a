// Stand-in for the AppLovin SDK's com.applovin.impl.p9_2 (R8-renamed internal class) (not served here).
package com.applovin.impl

class p9_2

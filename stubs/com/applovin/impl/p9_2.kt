// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.p9_2 (not served here).
package com.applovin.impl

class p9_2

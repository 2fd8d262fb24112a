// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.f9_2 (not served here).
package com.applovin.impl

class f9_2

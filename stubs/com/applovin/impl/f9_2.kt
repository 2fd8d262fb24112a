// Stand-in for the AppLovin SDK's com.applovin.impl.f9_2 (R8-renamed internal class) (not served here).
package com.applovin.impl

class f9_2

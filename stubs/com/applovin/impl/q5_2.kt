// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.q5_2 (not served here).
package com.applovin.impl

class q5_2

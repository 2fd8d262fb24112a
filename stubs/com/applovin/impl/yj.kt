// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.yj (not served here).
package com.applovin.impl

class yj {
    class a_2
}

// Stand-in for the AppLovin SDK's com.applovin.impl.yj (R8-renamed internal class) (not served here).
package com.applovin.impl

class yj {
    class a_2
}

// Stand-in for the AppLovin SDK's com.applovin.impl.q5_2 (R8-renamed internal class) (not served here).
package com.applovin.impl

class q5_2

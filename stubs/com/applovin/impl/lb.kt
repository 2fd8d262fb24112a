// Stand-in for the AppLovin SDK's com.applovin.impl.lb (R8-renamed internal class) (not served here).
package com.applovin.impl

class lb

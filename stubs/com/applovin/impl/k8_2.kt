// Stand-in for the AppLovin SDK's com.applovin.impl.k8_2 (R8-renamed internal class) (not served here).
package com.applovin.impl

class k8_2

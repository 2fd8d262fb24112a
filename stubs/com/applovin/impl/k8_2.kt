// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.k8_2 (not served here).
package com.applovin.impl

class k8_2

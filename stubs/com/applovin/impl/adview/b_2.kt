// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.adview.b_2 (not served here).
package com.applovin.impl.adview

class b_2

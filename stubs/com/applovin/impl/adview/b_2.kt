// Stand-in for the AppLovin SDK's com.applovin.impl.adview.b_2 (R8-renamed internal class) (not served here).
package com.applovin.impl.adview

class b_2

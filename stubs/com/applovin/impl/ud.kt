// Stand-in for the AppLovin SDK's com.applovin.impl.ud (R8-renamed internal class) (not served here).
package com.applovin.impl

class ud

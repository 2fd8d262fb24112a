// Stand-in for the AppLovin SDK's R8-renamed class com.applovin.impl.nc (not served here).
package com.applovin.impl

class nc

// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.ma (not served here).
package com.inmobi.media

class ma

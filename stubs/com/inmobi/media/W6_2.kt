// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.W6_2 (not served here).
package com.inmobi.media

class W6_2

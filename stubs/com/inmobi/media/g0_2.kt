// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.g0_2 (not served here).
package com.inmobi.media

class g0_2

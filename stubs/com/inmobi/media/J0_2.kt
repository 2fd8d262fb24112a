// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.J0_2 (not served here).
package com.inmobi.media

class J0_2

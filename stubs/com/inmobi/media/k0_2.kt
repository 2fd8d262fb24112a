// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.k0_2 (not served here).
package com.inmobi.media

class k0_2

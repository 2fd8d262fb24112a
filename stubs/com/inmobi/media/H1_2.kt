// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.H1_2 (not served here).
package com.inmobi.media

class H1_2

// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.j7_2 (not served here).
package com.inmobi.media

class j7_2

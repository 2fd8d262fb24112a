// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.qb (not served here).
package com.inmobi.media

class qb

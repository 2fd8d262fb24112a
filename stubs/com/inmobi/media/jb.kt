// Stand-in for the InMobi SDK's R8-renamed class com.inmobi.media.jb (not served here).
package com.inmobi.media

class jb

// Stand-in for the InMobi SDK's com.inmobi.media.jb (R8-renamed internal class) (not served here).
package com.inmobi.media

class jb

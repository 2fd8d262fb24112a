// Stand-in for the InMobi SDK's com.inmobi.media.J0_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class J0_2

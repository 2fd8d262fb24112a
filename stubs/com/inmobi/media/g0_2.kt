// Stand-in for the InMobi SDK's com.inmobi.media.g0_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class g0_2

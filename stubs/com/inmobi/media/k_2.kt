// Stand-in for the InMobi SDK's com.inmobi.media.k_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class k_2

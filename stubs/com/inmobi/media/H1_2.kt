// Stand-in for the InMobi SDK's com.inmobi.media.H1_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class H1_2

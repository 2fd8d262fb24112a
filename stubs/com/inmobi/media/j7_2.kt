// Stand-in for the InMobi SDK's com.inmobi.media.j7_2 (R8-renamed internal class) (not served here).
package com.inmobi.media

class j7_2

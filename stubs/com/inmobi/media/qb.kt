// Stand-in for the InMobi SDK's com.inmobi.media.qb (R8-renamed internal class) (not served here).
package com.inmobi.media

class qb

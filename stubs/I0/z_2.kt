// Stand-in for the R8-renamed ExoPlayerImpl of ExoPlayer as bundled in AppLovin (not served here).
package I0

import B0.B_2
import B0.u_2

open class z_2(@JvmField val f: B_2) {
    @JvmField
    var J: u_2 = u_2()

    class b_2(@JvmField val `this$0`: z_2)
}

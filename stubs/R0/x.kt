// Stand-in for R0.x, the R8-renamed SampleStream interface of ExoPlayer as bundled in AppLovin (not served here).
package R0

import H0.i_2
import I0.F_2

interface x {
    fun a(): Boolean

    fun d()

    fun e(position: Long): Int

    fun f(holder: F_2?, buffer: i_2, flags: Int): Int
}

// Stand-in for R0.t_2, the R8-renamed text renderer of ExoPlayer as bundled in AppLovin (not served here).
package R0

open class t_2 {
    @JvmField
    var I: Boolean = false
}

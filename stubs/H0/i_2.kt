// Stand-in for H0.i_2, the R8-renamed DecoderInputBuffer of ExoPlayer as bundled in AppLovin (not served here).
package H0

open class i_2 {
    @JvmField
    var b: Int = 0
}

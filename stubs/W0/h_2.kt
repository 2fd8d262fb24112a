// Stand-in for W0.h_2, the R8-renamed VideoFrameReleaseHelper of ExoPlayer as bundled in AppLovin (not served here).
package W0

open class h_2 {
    @JvmField
    var k: Long = -9223372036854775807L

    @JvmField
    var l: Long = -9223372036854775807L
}

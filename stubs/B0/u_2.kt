// Stand-in for the R8-renamed MediaMetadata of ExoPlayer as bundled in AppLovin (not served here).
package B0

open class u_2

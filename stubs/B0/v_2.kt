// Stand-in for the R8-renamed Metadata of ExoPlayer as bundled in AppLovin (not served here).
package B0

open class v_2

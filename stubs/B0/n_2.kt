// Stand-in for the R8-renamed Format of ExoPlayer as bundled in AppLovin (not served here).
package B0

open class n_2(@JvmField val n: String? = null)

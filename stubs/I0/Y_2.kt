// Stand-in for an R8-renamed loading-changed event of ExoPlayer as bundled in AppLovin (not served here).
package I0

open class Y_2(@JvmField val g: Boolean)

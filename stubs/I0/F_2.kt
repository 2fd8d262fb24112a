// Stand-in for the R8-renamed FormatHolder of ExoPlayer as bundled in AppLovin (not served here).
package I0

open class F_2

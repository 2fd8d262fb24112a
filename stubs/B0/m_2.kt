// Stand-in for the R8-renamed FlagSet of ExoPlayer as bundled in AppLovin (not served here).
package B0

open class m_2

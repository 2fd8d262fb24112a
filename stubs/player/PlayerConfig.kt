// Stand-in for ExoPlayer's ExoPlayer.Builder, renamed (as bundled in AppLovin; not served here).
package player

open class PlayerConfig {
    @JvmField
    var component: Any? = null
}

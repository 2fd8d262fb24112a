// Stand-in for ExoPlayer's ExoPlayerImpl, renamed (as bundled in AppLovin; not served here).
package player

open class PlayerImpl {
    @JvmField
    var availableCommands: Any? = null
}

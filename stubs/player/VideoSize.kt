// Stand-in for ExoPlayer's VideoSize, renamed (as bundled in AppLovin; not served here).
package player

open class VideoSize

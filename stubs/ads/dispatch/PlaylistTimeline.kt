// Stand-in for ExoPlayer's PlaylistTimeline, renamed (as bundled in AppLovin; not served here).
package ads.dispatch

open class PlaylistTimeline(@JvmField val timelines: Array<PlayerController.Timeline>) : PlayerController.Timeline()

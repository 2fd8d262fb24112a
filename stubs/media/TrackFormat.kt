// Stand-in for ExoPlayer's Format as a renderer reports it, renamed (as bundled in AppLovin; not served here).
package media

open class TrackFormat

// Stand-in for app.timeline.MediaFormat, the renamed Format of ExoPlayer as bundled in AppLovin (not served here).
package app.timeline

class MediaFormat(@JvmField val sampleMimeType: String?)

// Stand-in for ExoPlayer's MediaLoadData, renamed (as bundled in AppLovin; not served here).
package source

open class MediaLoadData

// Stand-in for ExoPlayer's LoadEventInfo, renamed (as bundled in AppLovin; not served here).
package source

open class LoadEventInfo

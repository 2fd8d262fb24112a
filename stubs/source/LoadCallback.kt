// Stand-in for ExoPlayer's MediaLoadData as a load event carries it, renamed (as bundled in AppLovin; not served here).
package source

open class LoadCallback

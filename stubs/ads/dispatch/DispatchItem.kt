// Stand-in for a renamed analytics event item of ExoPlayer as bundled in AppLovin (not served here).
package ads.dispatch

open class DispatchItem

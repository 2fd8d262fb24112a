// Stand-in for ExoPlayer's FormatHolder, renamed (as bundled in AppLovin; not served here).
package I0

open class FormatHolder

// Stand-in for ExoPlayer's Format, renamed (as bundled in AppLovin; not served here).
package media

open class Format(@JvmField val mimeType: String? = null)

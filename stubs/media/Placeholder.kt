// Stand-in for ExoPlayer's ThumbRating as restored from a bundle, renamed (as bundled in AppLovin; not served here).
package media

class Placeholder(val value: Boolean? = null) : MediaRequest {
    companion object {
        const val KEY_PRESENT = "1"
        const val KEY_VALUE = "2"
    }
}

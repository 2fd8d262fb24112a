// Stand-in for ExoPlayer's ColorInfo, renamed (as bundled in AppLovin; not served here).
package media

class PlaybackInfo(
    val colorSpace: Int,
    val colorRange: Int,
    val colorTransfer: Int,
    val lumaBitdepth: Int,
    val chromaBitdepth: Int,
    val hdrStaticInfo: ByteArray?
) : MediaRequest {
    companion object {
        const val KEY_WIDTH = "0"
        const val KEY_HEIGHT = "1"
        const val KEY_DEPTH = "2"
        const val KEY_ROTATION = "3"
        const val KEY_LEVEL = "4"
        const val KEY_DATA = "5"

        @JvmField
        val DEFAULT = PlaybackInfo(-1, -1, -1, -1, -1, null)
    }
}

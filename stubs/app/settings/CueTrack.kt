// Stand-in for app.settings.CueTrack, the renamed Subtitle interface of ExoPlayer as bundled in the ad SDKs (not served here).
package app.settings

interface CueTrack {
    fun getNextEventTimeIndex(l: Long): Int

    fun getSize(): Int

    fun getOffset(i: Int): Long

    fun getCues(l: Long): List<Any?>
}

// Stand-in for ExoPlayer's Rating bundle keys, renamed (as bundled in AppLovin; not served here).
package media

object BundleKeys {
    const val KEY_TYPE = "0"
}

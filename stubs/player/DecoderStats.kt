// Stand-in for ExoPlayer's DecoderCounters, renamed (as bundled in AppLovin; not served here).
package player

open class DecoderStats

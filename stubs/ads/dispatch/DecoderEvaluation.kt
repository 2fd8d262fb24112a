// Stand-in for ExoPlayer's DecoderReuseEvaluation, renamed (as bundled in AppLovin; not served here).
package ads.dispatch

open class DecoderEvaluation

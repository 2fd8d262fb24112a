// Stand-in for renderer.RendererEvents, the renamed renderer event holder of ExoPlayer as bundled in AppLovin (not served here).
package renderer

import ads.dispatch.DecoderEvaluation
import media.TrackFormat

class RendererEvents(@JvmField val listener: Listener) {
    class Listener(@JvmField val outer: Player)

    class Player(@JvmField val analytics: Analytics)

    interface Analytics {
        fun onInputFormatChanged(format: TrackFormat, evaluation: DecoderEvaluation)
    }
}

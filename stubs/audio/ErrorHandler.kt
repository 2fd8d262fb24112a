// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher, renamed (as bundled in AppLovin; not served here).
package audio

import android.os.Handler
import player.DecoderStats

open class ErrorHandler(@JvmField val handler: Handler?, @JvmField val listener: Listener) {
    class Listener(@JvmField val owner: Owner)

    class Owner(@JvmField val analyticsListener: Analytics)

    interface Analytics {
        fun onAudioDisabled(counters: DecoderStats) {}

        fun onAudioTrackInitialized(config: AudioOutput.TrackConfig?) {}

        fun onAudioTrackReleased(config: AudioOutput.TrackConfig?) {}
    }
}

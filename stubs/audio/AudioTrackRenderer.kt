// Stand-in for ExoPlayer's MediaCodecAudioRenderer, renamed (as bundled in AppLovin; not served here).
package audio

open class AudioTrackRenderer(@JvmField val errorHandler: ErrorHandler) {
    class SinkCallback(@JvmField val owner: AudioTrackRenderer)
}

// Stand-in for ExoPlayer's AudioSink, renamed (as bundled in AppLovin; not served here).
package audio

interface AudioOutput {
    class TrackConfig
}

// Stand-in for the R8-renamed Player of ExoPlayer as bundled in AppLovin (its Events and Listener).
package B0

interface B_2 {
    class b_2(@JvmField val a: m_2)

    interface c_2 {
        fun onLoadingChanged(isLoading: Boolean) {}

        fun onIsLoadingChanged(isLoading: Boolean) {}

        fun onMetadata(metadata: v_2) {}

        fun onMediaMetadataChanged(mediaMetadata: u_2) {}

        fun onEvents(player: B_2, events: b_2) {}
    }
}

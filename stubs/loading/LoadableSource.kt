// Stand-in for loading.LoadableSource, the renamed SequenceableLoader of ExoPlayer as bundled in AppLovin (not served here).
package loading

import player.LoadingState

interface LoadableSource {
    fun continueLoading(loadingState: LoadingState): Boolean

    fun getEarliest(): Long

    fun getEarliestEnd(): Long

    fun isLoading(): Boolean

    fun seekAll(l: Long)
}

// Stand-in for ExoPlayer's MediaSourceList, renamed (as bundled in AppLovin; not served here).
package ads.dispatch

import source.SourceInfo

open class SourceList(@JvmField val bindingDelegate: DrmListener, @JvmField val eventListener: LoadListener) {
    class AdViewHolder(@JvmField val outer: SourceList)

    class ForwardingListener(@JvmField val owner: SourceList)

    interface DrmListener {
        fun onError(windowIndex: Int, periodId: SourceInfo.PeriodId, error: Exception) {}
    }

    interface LoadListener {
        fun onLoadData(windowIndex: Int?, mediaPeriodId: Any?, loadData: Any?) {}
    }
}

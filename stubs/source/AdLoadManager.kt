// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher, renamed (as bundled in AppLovin; not served here).
package source

open class AdLoadManager {
    class Dispatcher(@JvmField val index: Int, @JvmField val periodId: SourceInfo.PeriodId?)

    open fun onLoadEvent(index: Int, periodId: SourceInfo.PeriodId?, callback: LoadCallback) {
    }
}

// Stand-in for a renamed operation host of ExoPlayer as bundled in AppLovin (not served here).
package fragment.animation

import ads.dispatch.PlayerController

open class FragmentHostCallback<T> {
    class HostCallback(@JvmField val controller: PlayerController, @JvmField val operation: Any?)

    open fun dispatch(signal: Any?, callback: HostCallback) {
    }
}

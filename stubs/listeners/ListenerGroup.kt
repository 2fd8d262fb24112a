// Stand-in for a renamed listener group of ExoPlayer as bundled in AppLovin (its completion listener).
package listeners

import ads.dispatch.PlayerController

class ListenerGroup {
    interface CompletionListener {
        fun complete(host: Any?, controller: PlayerController?)
    }
}

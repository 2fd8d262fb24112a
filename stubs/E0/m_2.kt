// Stand-in for E0.m_2, the R8-renamed ListenerSet of ExoPlayer as bundled in AppLovin (not served here).
package E0

import B0.m_2 as FlagSet

class m_2 {
    interface a_2 {
        fun invoke(listener: Any?)
    }

    interface b_2 {
        fun a(listener: Any?, flags: FlagSet)
    }
}

// Stand-in for J0.b_2, the R8-renamed AnalyticsListener of ExoPlayer as bundled in AppLovin (not served here).
package J0

interface b_2 {
    class a_2(@JvmField val a: Long)
}

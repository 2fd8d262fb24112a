// Stand-in for selection.Ranking, the renamed DefaultTrackSelector ranking helpers of ExoPlayer as bundled in AppLovin (not served here).
package selection

import ordering.ValueOrder

class Ranking {
    class Params(@JvmField val preferLowest: Boolean)

    class Candidate(
        @JvmField val params: Params,
        @JvmField val withinLimits: Boolean,
        @JvmField val supported: Boolean,
        @JvmField val primaryValue: Int,
        @JvmField val secondaryValue: Int
    )

    abstract class Entry : Comparable<Entry>

    companion object {
        @JvmField
        val ORDER: ValueOrder = ValueOrder.natural()

        @JvmField
        val DEFAULT_ORDER: ValueOrder = ValueOrder.natural()
    }
}

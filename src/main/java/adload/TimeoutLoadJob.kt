/*
 * Packages an activity and adData into a suspend call that delegates to strategy.load.
 */
package adload

import ads2.AdData
import android.app.Activity

internal class TimeoutLoadJob(
    private val strategy: SingleAdSourceLoadStrategy,
    private val activity: Activity,
    private val adData: AdData,
) {
    suspend operator fun invoke(): Boolean {
        return strategy.load(activity, adData)
    }
}

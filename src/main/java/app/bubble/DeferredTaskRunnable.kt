/*
 * Runnable whose kind picks the job: kind 0 applies a light on/off state to MainActivity and
 * refreshes its UI, and any other kind passes enabled and the target to a static call on q1_2.a_2.
 */
package app.bubble

import com.applovin.impl.q1_2

import flashlight.flashlightapp.ledlight.torch.activity.MainActivity
import app.logging.Logger

class DeferredTaskRunnable(
    private val kind: Int,
    private val target: Any,
    private val enabled: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                try {
                    activity.lightOn = enabled
                    // The switch selection is read back from lightOn, so the two agree before
                    // updateLightUi runs.
                    activity.binding.lightSwitch.isSelected = activity.lightOn
                    activity.updateLightUi()
                } catch (ex: Throwable) {
                    // Errors from the binding or the UI update are logged here, so they do not
                    // escape run.
                    Logger.e(ex)
                }
            }
            else -> q1_2.a_2.d(target as q1_2.a_2, enabled)
        }
    }
}

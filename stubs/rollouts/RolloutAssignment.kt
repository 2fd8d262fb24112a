// Stand-in for rollouts.RolloutAssignment, the renamed RolloutAssignment of Firebase Remote Config interop (not served here).
package rollouts

class RolloutAssignment(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long
)

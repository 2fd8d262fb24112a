// Stand-in for metadata.SimpleRolloutRecord, the renamed AutoValue rollout record of Firebase Crashlytics metadata (not served here).
package metadata

class SimpleRolloutRecord(
    @JvmField val rolloutId: String,
    @JvmField val variantId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val templateVersion: Long
) : RolloutRecord

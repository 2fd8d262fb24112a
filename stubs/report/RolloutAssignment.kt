// Stand-in for Firebase Crashlytics' RolloutAssignment, renamed (not served here).
package report

class RolloutAssignment(
    val rolloutVariant: RolloutVariant?,
    val parameterKey: String?,
    val parameterValue: String?,
    val templateVersion: Long
) {
    class Builder {
        var rolloutVariant: RolloutVariant? = null
        var parameterKey: String? = null
        var parameterValue: String? = null
        var templateVersion: Long = 0L

        /**
         * Unset fields stay null or 0; AutoValue's builder throws.
         */
        fun build(): RolloutAssignment = RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion)
    }
}

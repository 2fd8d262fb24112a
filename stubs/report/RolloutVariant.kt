// Stand-in for Firebase Crashlytics' RolloutAssignment.RolloutVariant, renamed (not served here).
package report

class RolloutVariant(val rolloutId: String, val variantId: String)

// Stand-in for metadata.RolloutRecord, the renamed RolloutAssignment record of Firebase Crashlytics metadata (not served here).
package metadata

interface RolloutRecord

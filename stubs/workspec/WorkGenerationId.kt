// Stand-in for workspec.WorkGenerationId, the renamed WorkGenerationalId of androidx.work (not served here).
package workspec

data class WorkGenerationId(@JvmField val workSpecId: String, @JvmField val generation: Int)

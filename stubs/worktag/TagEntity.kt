// Stand-in for worktag.TagEntity, the renamed WorkTag entity of androidx.work (not served here).
package worktag

class TagEntity(@JvmField val tag: String, @JvmField val workSpecId: String?)

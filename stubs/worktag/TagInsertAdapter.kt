// Stand-in for worktag.TagInsertAdapter, the renamed WorkTag insertion adapter of androidx.work (not served here; the database is not reachable).
package worktag

class TagInsertAdapter(@JvmField val database: Any) {
    fun insert(entity: TagEntity) {
    }
}

// Stand-in for worktag.TagStatement, the renamed WorkTag delete statement of androidx.work (not served here).
package worktag

class TagStatement(@JvmField val database: androidx.room.RoomDatabase, @JvmField val kind: Int)

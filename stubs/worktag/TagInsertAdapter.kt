// Stand-in for worktag.TagInsertAdapter, the renamed WorkTag insertion adapter of androidx.work (writes through the real Room database).
package worktag

import androidx.room.RoomDatabase

class TagInsertAdapter(@JvmField val database: RoomDatabase) {
    fun insert(entity: TagEntity) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)",
            arrayOf<Any?>(entity.tag, entity.workSpecId)
        )
    }
}

// Stand-in for db.SqlQuery, the renamed RoomSQLiteQuery of androidx.room (hands on to the real RoomSQLiteQuery).
package db

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SqlQuery private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query, SupportSQLiteProgram by query {
    fun release() {
        query.release()
    }

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String): SqlQuery = SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}

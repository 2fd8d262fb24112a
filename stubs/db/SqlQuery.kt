// Stand-in for db.SqlQuery, the renamed RoomSQLiteQuery of androidx.room (not served here).
package db

class SqlQuery private constructor(@JvmField val capacity: Int, @JvmField val sql: String) {
    private val bindings = arrayOfNulls<Any?>(capacity + 1)

    fun bindNull(index: Int) {
        bindings[index] = null
    }

    fun bindString(index: Int, value: String) {
        bindings[index] = value
    }

    fun getArgs(): Array<String?> = Array(capacity) { bindings[it + 1]?.toString() }

    fun release() {
        bindings.fill(null)
    }

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, query: String): SqlQuery = SqlQuery(argumentCount, query)
    }
}

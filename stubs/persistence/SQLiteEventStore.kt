// Stand-in for Firebase DataTransport's SQLiteEventStore, renamed (not served here).
package persistence

import android.database.Cursor

class SQLiteEventStore {
    interface Function {
        fun apply(input: Any?): Any?
    }

    companion object {
        @JvmStatic
        fun tryWithCursor(cursor: Cursor, function: Mapper.Callback): Any =
            try {
                function.apply(cursor)
            } finally {
                cursor.close()
            }
    }
}

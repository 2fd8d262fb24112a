// Stand-in for T1.b_2, the R8-renamed FrameworkSQLiteDatabase of androidx.sqlite (hands on to the platform SQLiteDatabase).
package T1

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class b_2(@JvmField val a: SQLiteDatabase) {
    fun b(query: String): Cursor = a.rawQuery(query, null)
}

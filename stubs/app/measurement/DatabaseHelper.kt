// Stand-in for app.measurement.DatabaseHelper, the renamed measurement database of Google Play services (not served here; an in-memory database stands in).
package app.measurement

import android.database.sqlite.SQLiteDatabase
import android.util.Log

class DatabaseHelper(@JvmField val host: Any?) {
    @JvmField
    var b: Any? = null

    private val database: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    fun k() {
    }

    fun i0() {
    }

    fun f() {
    }

    fun j() {
    }

    fun N(): Boolean = false

    fun m(): SQLiteDatabase = database

    fun zzj(): LogHolder = LogHolder

    object LogHolder {
        @JvmField
        val p: Level = Level()
    }

    class Level {
        fun d(message: String, value: Any?) {
            Log.d("FA", "$message: $value")
        }
    }
}

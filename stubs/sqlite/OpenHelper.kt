// Stand-in for sqlite.OpenHelper, the renamed SupportSQLiteOpenHelper of androidx.sqlite (not served here).
package sqlite

import android.content.Context

interface OpenHelper {
    abstract class Callback(@JvmField val version: Int)

    class Configuration(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: Callback
    )

    interface Factory {
        fun createOpenHelper(configuration: Configuration): OpenHelper
    }
}

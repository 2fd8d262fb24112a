// Stand-in for S1.c_2, the R8-renamed SupportSQLiteOpenHelper of androidx.sqlite (not served here).
package S1

import android.content.Context

interface c_2 {
    abstract class a_2(@JvmField val a: Int)

    class b_2(
        @JvmField val a: Context,
        @JvmField val b: String?,
        @JvmField val c: a_2,
        @JvmField val d: Boolean,
        @JvmField val e: Boolean
    )

    interface c_3 {
        fun b(configuration: b_2): c_2
    }
}

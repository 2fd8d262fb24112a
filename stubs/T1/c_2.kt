// Stand-in for T1.c_2, the R8-renamed FrameworkSQLiteOpenHelper of androidx.sqlite (not served here).
package T1

import android.content.Context
import S1.c_2 as OpenHelper

class c_2(
    @JvmField val a: Context,
    @JvmField val b: String?,
    @JvmField val c: OpenHelper.a_2,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean
) : OpenHelper

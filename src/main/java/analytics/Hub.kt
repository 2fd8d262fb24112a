/*
 * Global mutable id, key and context, empty or null until set.
 */
package analytics

import android.content.Context

object Hub {
    @JvmStatic
    var id: String = ""

    @JvmStatic
    var key: String = ""

    @JvmStatic
    var context: Context? = null
}

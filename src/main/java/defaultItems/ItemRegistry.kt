/*
 * Writes boolean flags into the private default_items preferences file through AdAppHelper's
 * application context, and get returns this object.
 */
package defaultItems

import android.content.Context
import app.ads.AdAppHelper

object ItemRegistry {
    @JvmStatic
    fun get(): ItemRegistry = this

    fun set(key: String, value: Boolean) {
        AdAppHelper.getAppContext().getSharedPreferences("default_items", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}

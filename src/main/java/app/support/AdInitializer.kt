/*
 * Reports enabled exactly when the entry string is non-empty; the context and language are not
 * consulted.
 */
package app.support

import android.content.Context

object AdInitializer {
    @JvmStatic
    fun isEnabled(context: Context, language: String, entry: String): Boolean = entry.isNotEmpty()
}

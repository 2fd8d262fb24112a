/*
 * build returns the text as given, and buildForContext returns an empty string whatever the
 * context.
 */
package app.strings

import android.content.Context

object PrefKeyBuilder {
    @JvmStatic
    fun build(text: String, key: String): String = text

    @JvmStatic
    fun buildForContext(context: Context): String = ""
}

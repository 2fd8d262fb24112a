/*
 * Forwards initialization to app.ads.AdInitializer, which shares this object's simple name.
 */
package startup

import android.content.Context

object AdInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        app.ads.AdInitializer.initialize(context)
    }
}

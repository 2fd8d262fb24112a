/*
 * Records a true initialized flag in the flash_alert preferences, written asynchronously by apply.
 */
package app.flashing

import android.content.Context

object FlashAlertInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        context.getSharedPreferences("flash_alert", Context.MODE_PRIVATE).edit().putBoolean("initialized", true).apply()
    }
}

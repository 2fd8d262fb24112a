/*
 * Reports purchases only by writing the purchase and detail to the debug log.
 */
package app.flashlight.core

import android.content.Context
import android.util.Log

object IapEventReporter {
    @JvmStatic
    fun report(purchase: Any?, detail: Any?, context: Context) {
        Log.d("IapEventReporter", "purchase " + purchase + " detail " + detail)
    }
}

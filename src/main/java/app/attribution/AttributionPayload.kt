/*
 * send only writes the source type, referrer and attempt number to the debug log.
 */
package app.attribution

import android.util.Log

class AttributionPayload {
    fun send(sourceType: Int, referrer: String, attempt: Int) {
        Log.d("AttributionPayload", "source=" + sourceType + " referrer=" + referrer + " attempt=" + attempt)
    }
}

// Stand-in for transportruntime.TransportService, the renamed TransportRuntime of Firebase DataTransport (not served here; nothing is uploaded).
package transportruntime

import android.util.Log

class TransportService private constructor() {
    @JvmField
    val uploader: Uploader = Uploader()

    class Uploader {
        fun upload(context: Any?, attempt: Int) {
            Log.d("TransportRuntime", "upload skipped: $context")
        }
    }

    companion object {
        private val instance = TransportService()

        @JvmStatic
        fun getInstance(): TransportService = instance
    }
}

// Stand-in for ExoPlayer's DRM configuration of MediaItem, renamed (as bundled in AppLovin; not served here).
package media

import android.net.Uri
import java.util.UUID

class DrmSession {
    class Request(val builder: Builder) : MediaRequest {
        class Builder {
            var uuid: UUID? = null
            var uri: Uri? = null
            var headers: Any? = null
            var multiSession: Boolean = false
            var forceSession: Boolean = false
            var playClearSamples: Boolean = false
            var sessionTypes: Any? = null
            var keySetId: ByteArray? = null
        }

        companion object {
            const val KEY_UUID = "0"
            const val KEY_URI = "1"
            const val KEY_HEADERS = "2"
            const val KEY_MULTI_SESSION = "3"
            const val KEY_PLAY_CLEAR = "4"
            const val KEY_FORCE_SESSION = "5"
            const val KEY_SESSION_TYPES = "6"
            const val KEY_KEY_SET_ID = "7"
        }
    }
}

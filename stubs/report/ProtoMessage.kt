// Stand-in for Firebase Crashlytics' CrashlyticsReport, renamed (not served here).
package report

import java.nio.charset.Charset

open class ProtoMessage {
    companion object {
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }
}

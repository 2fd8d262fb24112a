// Stand-in for Firebase DataTransport's CctTransportBackend, renamed (not served here).
package transport

import java.net.URL

open class UploadBackend(@JvmField val dataEncoder: Encoder, @JvmField val readTimeout: Int) {
    class Encoder(@JvmField val config: Any?)

    class Request(@JvmField val url: URL, @JvmField val body: Any?, @JvmField val apiKey: String?)

    class Response(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
}

// Stand-in for Firebase encoders' EncodingException, renamed (not served here).
package encoding

open class EncodeException(message: String?) : RuntimeException(message)

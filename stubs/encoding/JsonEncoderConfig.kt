// Stand-in for Firebase encoders' JsonDataEncoderBuilder configuration, renamed (not served here).
package encoding

open class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean
)

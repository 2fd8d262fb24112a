// Stand-in for json.JsonEncoderConfig, the renamed JsonDataEncoderBuilder configuration of Firebase encoders (not served here).
package json

class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean
)

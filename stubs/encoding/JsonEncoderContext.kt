// Stand-in for Firebase encoders' JsonValueObjectEncoderContext, renamed (writes each value as JSON text through android.util.JsonWriter).
package encoding

import android.util.JsonWriter
import java.io.Writer

open class JsonEncoderContext(
    writer: Writer,
    val objectEncoders: Map<Class<*>, Any?>,
    val valueEncoders: Map<Class<*>, Any?>,
    val fallbackEncoder: Any?,
    val ignoreNullValues: Boolean
) {
    val jsonWriter = JsonWriter(writer)

    fun add(value: Any?): JsonEncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is Boolean -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            else -> jsonWriter.value(value.toString())
        }
        return this
    }

    fun close() {
        jsonWriter.flush()
    }
}

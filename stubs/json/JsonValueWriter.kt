// Stand-in for json.JsonValueWriter, the renamed JsonValueObjectEncoderContext of Firebase encoders (writes plain values, maps and collections as JSON).
package json

import android.util.JsonWriter
import java.io.Writer

class JsonValueWriter(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, Any?>,
    private val valueEncoders: Map<Class<*>, Any?>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean
) {
    @JvmField
    val jsonWriter: JsonWriter = JsonWriter(writer)

    fun writeValue(value: Any?): JsonValueWriter {
        when (value) {
            null -> jsonWriter.nullValue()
            is Number -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is CharSequence -> jsonWriter.value(value.toString())
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) {
                    if (item == null && ignoreNullValues) continue
                    jsonWriter.name(key.toString())
                    writeValue(item)
                }
                jsonWriter.endObject()
            }
            is Collection<*> -> {
                jsonWriter.beginArray()
                for (item in value) writeValue(item)
                jsonWriter.endArray()
            }
            else -> jsonWriter.value(value.toString())
        }
        return this
    }

    fun finish() {
        jsonWriter.flush()
    }
}

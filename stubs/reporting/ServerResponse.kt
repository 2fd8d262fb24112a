// Stand-in for reporting.ServerResponse, the renamed LogResponse of Firebase DataTransport's CCT backend (not served here).
package reporting

import android.util.JsonReader
import android.util.JsonToken
import java.io.Reader

class ServerResponse(@JvmField val waitMillis: Long) {
    companion object {
        @JvmStatic
        fun fromJson(reader: Reader): ServerResponse {
            val json = JsonReader(reader)
            try {
                json.beginObject()
                while (json.hasNext()) {
                    if (json.nextName() == "nextRequestWaitMillis") {
                        return ServerResponse(if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong())
                    }
                    json.skipValue()
                }
                throw java.io.IOException("Response is missing nextRequestWaitMillis field.")
            } finally {
                json.close()
            }
        }
    }
}

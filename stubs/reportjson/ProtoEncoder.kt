// Stand-in for reportjson.ProtoEncoder, the renamed CrashlyticsReportJsonTransform of Firebase Crashlytics (not served here).
package reportjson

import android.util.JsonReader

class ProtoEncoder {
    interface Callback {
        fun readFromJson(jsonReader: JsonReader): Any?
    }

    class Encoder {
        fun encode(value: Any?): String = value.toString()
    }

    companion object {
        @JvmField
        val ENCODER: Encoder = Encoder()
    }
}

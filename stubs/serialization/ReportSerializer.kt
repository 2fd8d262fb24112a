// Stand-in for serialization.ReportSerializer, the renamed CrashlyticsReportJsonTransform of Firebase Crashlytics (not served here).
package serialization

class ReportSerializer {
    class Encoder {
        fun encode(value: Any?): String = value.toString()
    }

    companion object {
        @JvmField
        val ENCODER: Encoder = Encoder()
    }
}

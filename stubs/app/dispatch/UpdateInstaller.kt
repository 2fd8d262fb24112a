// Stand-in for app.dispatch.UpdateInstaller, the renamed CrashlyticsReportJsonTransform of Firebase Crashlytics (not served here).
package app.dispatch

import android.util.JsonReader

class UpdateInstaller {
    interface ObjectParser {
        fun readFromJson(reader: JsonReader): Any
    }
}

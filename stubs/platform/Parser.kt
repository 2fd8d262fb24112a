// Stand-in for Firebase's JSON object parser of crash reports, renamed (not served here).
package platform

import android.util.JsonReader

interface Parser {
    fun readFromJson(jsonReader: JsonReader): Any?
}

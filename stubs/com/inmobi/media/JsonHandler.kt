// Stand-in for the InMobi SDK's JsonHandler (not served here).
package com.inmobi.media

import org.json.JSONObject

class JsonHandler {
    companion object {
        @JvmStatic
        fun handleJson(handler: JsonHandler?, json: JSONObject?) {
        }
    }
}

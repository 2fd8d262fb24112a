/*
 * A lazily created singleton that writes each tracked event name to Logcat under the EventTracker
 * tag.
 */
package events

import android.util.Log

class EventTracker private constructor() {
    fun track(name: String) {
        Log.d("EventTracker", name)
    }

    companion object {
        private val shared by lazy { EventTracker() }

        @JvmStatic
        fun getInstance(): EventTracker = shared
    }
}

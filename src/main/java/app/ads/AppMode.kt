/*
 * Runs an action on each callback registered for a tag, iterating a copy.
 */
package app.ads

import app.ads.listener.AdEventCallback

object AppMode {
    @JvmStatic
    fun trigger(listeners: Map<String, List<AdEventCallback>>, tag: String, action: (AdEventCallback) -> Unit) {
        listeners[tag]?.toList()?.forEach(action)
    }
}

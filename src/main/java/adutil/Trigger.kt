/*
 * Calls action on a snapshot of the tag's listeners; an unknown tag does nothing.
 */
package adutil

import app.ads.listener.AdEventCallback

fun trigger(listeners: Map<String, List<AdEventCallback>>, tag: String, action: (AdEventCallback) -> Unit) {
    listeners[tag]?.toList()?.forEach(action)
}

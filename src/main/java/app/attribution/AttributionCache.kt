/*
 * Process-wide holder for a tracker id and referrer, both starting empty and set together by
 * store.
 */
package app.attribution

object AttributionCache {
    @JvmStatic
    var trackerId: String = ""

    @JvmStatic
    var referrer: String = ""

    @JvmStatic
    fun store(trackerId: String, referrer: String) {
        this.trackerId = trackerId
        this.referrer = referrer
    }
}

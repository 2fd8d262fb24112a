// Stand-in for app.measurement.TriggerComponent, a renamed component of Google Play services measurement (not served here).
package app.measurement

class TriggerComponent(@JvmField val host: Any?) {
    fun k() {
    }
}
